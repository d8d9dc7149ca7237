/*
 * Routes a picked attachment. A video goes to a delayed preview, launched on the fragment's
 * lifecycle scope. Anything else is compressed as an image.
 */
package app.startup

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

class ComposeMessageAttachmentLoader(
    private val fragment: ComposeMessageFragment,
    private val uri: Uri
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, uri)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A detached fragment has no activity, so nothing happens.
        val activity = fragment.activity ?: return
        val fileMetadata = c_2.A0(activity, uri) ?: return
        // The match is case-sensitive: a second value of video/mp4 takes the preview path, while
        // VIDEO/MP4 falls through to compression.
        if (fileMetadata.second.contains("video", false)) {
            fragment.lifecycleScope.launch { ComposeMessageDelayedPreview(fragment, uri).run() }
        } else {
            fragment.compressSelectedImage(uri)
        }
    }
}
