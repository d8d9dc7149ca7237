package app.media

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.ui.PlayerNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the notification's large icon (the sender's avatar) and hands it to the notification. */
class BitmapLoader(
    private val target: BitmapTarget,
    private val manager: PlaybackNotificationManager,
    private val callback: PlayerNotificationManager.BitmapCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var bmp: Bitmap?

        try {
            val iconPath = manager.subtitle
            val uri = Uri.parse(iconPath)

            // A null parse result skips the fetch. Otherwise the fetch runs on Dispatchers.IO.
            @Suppress("UNCHECKED_CAST")
            bmp = if (uri == null) null else withContext(kotlinx.coroutines.Dispatchers.IO,
                BitmapFetchJob(manager, uri, null) as suspend CoroutineScope.() -> Bitmap?)

            target.largeIcon = bmp
        } catch (_: Throwable) {
            // On failure the callback is never notified.
            return
        }

        try {
            // Only a non-null bitmap is sent to the notification.
            target.largeIcon?.let {
                callback.onBitmap(it)
            }
        } catch (_: Throwable) {
        }
    }
}
