package app.media

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val target: BitmapTarget,
    private val manager: PlaybackNotificationManager,
    private val callback: n0.n_2
) {

    suspend fun load() {
        var bmp: Bitmap?

        try {
            val iconPath = manager.iconUrl
            val uri = Uri.parse(iconPath)

            // A null parse result skips the fetch. Otherwise the fetch runs on um.k0_2.c.
            bmp = if (uri == null) null else withContext(um.k0_2.c) {
                BitmapFetchJob(target.context, uri).run()
            }

            target.bitmap = bmp
        } catch (_: Throwable) {
            // On failure the callback is never notified.
            return
        }

        try {
            // Only a non-null bitmap is sent, as message 1 with callback.a as its first argument.
            target.bitmap?.let {
                (callback.b as y5.f0_2).e
                    .obtainMessage(1, callback.a, -1, it)
                    .sendToTarget()
            }
        } catch (_: Throwable) {
        }
    }
}
