package nornedor

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.graphics.scale
import com.vellalix.R
import java.io.File
import kotlin.math.roundToInt

internal suspend fun NorneDorFragment.createVideoThumbnailJob(uri: Uri) {
    val context = activity ?: return
    val result = getFileFromUri(context, uri) ?: return
    // Files over 100 MiB (104,857,600 bytes) get a dialog and never reach setMedia.
    if (result.first.length() > 100 * 1024 * 1024) {
        val context = getContext() ?: return
        showMessageDialog(
            context,
            getString(R.string.Error),
            getString(R.string.FileUploading_FileSizeExceeded),
            getString(R.string.Close),
            null
        )
        return
    }
    var file: File? = null
    try {
        if (getContext() != null) {
            val retriever = MediaMetadataRetriever()
            val bitmap = try {
                retriever.setDataSource(result.first.absolutePath)
                // A negative time lets the retriever pick a representative frame.
                val frameAtTime = retriever.getFrameAtTime(-1)
                // Release runs on both paths and its own errors are swallowed, so a failed release
                // cannot lose a frame already read.
                try {
                    retriever.release()
                } catch (e: Throwable) {
                }
                frameAtTime
            } catch (e: Throwable) {
                try {
                    retriever.release()
                } catch (e2: Throwable) {
                }
                null
            }
            // only frames larger than 512px on the longer side yield a thumbnail
            val scaledBitmap: Bitmap? = bitmap?.let { bmp ->
                val width = bmp.width
                val height = bmp.height
                val max = maxOf(width, height)
                // Example: 1920x1080 gives scale 0.2667, so the thumbnail is 512x288.
                if (max > 512) {
                    val scale = 512f / max
                    bmp.scale(
                        width = (width * scale).roundToInt(),
                        height = (height * scale).roundToInt(),
                        filter = true
                    )
                } else null
            }
            if (scaledBitmap != null) {
                val context3 = getContext()
                if (context3 != null) {
                    file = bitmapToFile(
                        context = context3,
                        bitmap = scaledBitmap,
                        compressionQuality = 90
                    )
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure here drops the media entirely, but a missing thumbnail alone still reaches
        // setMedia with a null path.
        return
    }
    try {
        viewModel.setMedia(result, file?.absolutePath)
    } catch (e: Throwable) {
    }
}
