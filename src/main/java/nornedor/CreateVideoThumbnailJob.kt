/*
 * Copies a picked video into the cache and rejects it above 100 MiB with a dialog. Otherwise it
 * grabs one frame, shrinks it to at most 512 px on its longer side, saves it through c_2.B0, and
 * passes the copy and the thumbnail path to viewModel.addMedia. getFileFromUri supplies the copy
 * and its MIME type both here and to processMediaUrisJob.
 */
package nornedor

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.graphics.scale
import com.bumptech.glide.c_2
import com.vellalix.R
import java.io.File
import kotlin.math.roundToInt
import uiutils.showMessageDialog

internal suspend fun NorneDorFragment.createVideoThumbnailJob(uri: Uri) {
    val context = activity ?: return
    val result = getFileFromUri(context, uri) ?: return
    // 100 * 1024 * 1024 is 104,857,600 bytes; a larger copy ends the job after the dialog, so
    // nothing is added.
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
                // A negative time lets MediaMetadataRetriever return whichever frame it considers
                // representative.
                val frameAtTime = retriever.getFrameAtTime(-1)
                try {
                    retriever.release()
                } catch (e: Throwable) {
                }
                frameAtTime
            } catch (e: Throwable) {
                // The retriever is released on both paths, and a failed read yields a null bitmap
                // rather than an error.
                try {
                    retriever.release()
                } catch (e2: Throwable) {
                }
                null
            }
            // frames larger than 512px on the longer side are scaled down; smaller ones are kept as is
            val scaledBitmap: Bitmap? = bitmap?.let { bmp ->
                val width = bmp.width
                val height = bmp.height
                val max = maxOf(width, height)
                if (max > 512) {
                    // Example: 1920x1080 gives scale 512/1920, so the result is 512x288.
                    val scale = 512f / max
                    bmp.scale(
                        width = (width * scale).roundToInt(),
                        height = (height * scale).roundToInt(),
                        filter = true
                    )
                } else bmp
            }
            if (scaledBitmap != null) {
                val context3 = getContext()
                if (context3 != null) {
                    file = c_2.B0(
                        context = context3,
                        bitmap = scaledBitmap,
                        quality = 90
                    )
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure while making the thumbnail ends the job before addMedia, whereas a missing
        // frame only leaves file null and addMedia gets a null path.
        return
    }
    try {
        viewModel.addMedia(result, file?.absolutePath)
    } catch (e: Throwable) {
    }
}

/**
 * A copy of the picked item in the app's cache, with its MIME type; null when it can't be read.
 */
internal fun getFileFromUri(context: Context, uri: Uri): Pair<File, String>? = runCatching {
    val resolver = context.contentResolver
    // Unknown types fall back to application/octet-stream and the extension bin, so a file is
    // still created.
    val mimeType = resolver.getType(uri) ?: "application/octet-stream"
    val extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
    val file = File.createTempFile("campaign_media", ".$extension", context.cacheDir)
    val copied = resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    // A null stream from openInputStream yields null, and runCatching turns any exception into
    // null.
    if (copied == null) null else Pair(file, mimeType)
}.getOrNull()
