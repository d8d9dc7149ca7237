package app.compose.media

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import uploads.UploadSession
import uploads.UploadTracker
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Prepares the video at uris[index] for the message: writes it into the app's files as
 * `<session name>.mp4` and reports start, progress, the file, or the failure to the listener (on the
 * main thread). It stands for the video compressor library the shrinker copied into the app, which
 * no registry serves: the video is written unchanged. isStreamable is kept for that library's
 * signature. output gets the written file.
 */
class SendMediaAttachmentsAction(
    private val context: Context,
    private val session: UploadSession,
    private val isStreamable: Boolean,
    private val output: Ref.ObjectRef<Any?>,
    private val uris: List<Uri>,
    private val index: Int,
    private val listener: CompressionListener,
    private val tracker: UploadTracker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listener.onStart(index)
        val target = File(context.filesDir, session.name + ".mp4")
        try {
            withContext(Dispatchers.IO) {
                val source = uris[index]
                val total = sizeOf(source)
                context.contentResolver.openInputStream(source).use { input ->
                    requireNotNull(input) { "Cannot read $source" }
                    target.outputStream().use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var written = 0L
                        while (true) {
                            ensureActive()
                            val n = input.read(buffer)
                            if (n <= 0) break
                            out.write(buffer, 0, n)
                            written += n
                            if (total > 0) {
                                val percent = tracker.next(written * 100f / total)
                                if (percent != null) withContext(Dispatchers.Main) { listener.onProgress(index, percent) }
                            }
                        }
                    }
                }
            }
            output.element = target
            listener.onSuccess(index, target.length(), target.path)
        } catch (e: CancellationException) {
            target.delete()
            listener.onCancelled(index)
            throw e
        } catch (e: Throwable) {
            target.delete()
            listener.onFailure(index, e.localizedMessage ?: e.toString())
        }
    }

    private fun sizeOf(uri: Uri): Long =
        if (uri.scheme == "file") File(uri.path ?: "").length()
        else context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
}
