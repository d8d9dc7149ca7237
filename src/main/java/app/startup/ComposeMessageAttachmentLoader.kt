package app.startup

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

class ComposeMessageAttachmentLoader(
    private val fragment: ComposeMessageFragment,
    private val uri: Uri
) {
    suspend fun run() {
        // A detached fragment or unreadable metadata ends the call without any effect.
        val activity = fragment.activity ?: return
        val fileMetadata = c_2.A0(activity, uri) ?: return
        // The match is case-sensitive. Only video goes through the delayed preview; everything
        // else is compressed at once.
        if (fileMetadata.second.contains("video", false)) {
            fragment.lifecycleScope.launch { ComposeMessageDelayedPreview(fragment, uri).run() }
        } else {
            fragment.compressSelectedImage(uri)
        }
    }
}
