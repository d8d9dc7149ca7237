package app.tordelix

import com.vellalix.R

class LoadImagePreviewJob(private val host: AdBannerComposeFragment, private val uri: android.net.Uri?) {

    suspend fun execute() {
        // This runs outside the try, so a detached fragment throws instead of being ignored.
        val context = host.requireContext()
        // A null uri returns without touching the preview.
        val uri = uri ?: return
        // Any Exception while loading is dropped with no message.
        try {
            // Get the image data
            val resource = com.bumptech.glide.c_2.A0(context, uri) ?: return
            // Now we have the data, give it to the view if it's still there
            host.previewImageView?.let { imageView ->
                imageView.tag = Pair(resource.second, resource.first)
                // Load the drawable
                com.bumptech.glide.Glide.with(imageView).asDrawable().load(resource.first).into(imageView)

                // Hide the text over the view that now shows an image
                when (host.previewImageView?.id) {
                    // Only the text over the image view that was clicked is hidden.
                    R.id.web_image_view -> host.webImageTextView.visibility = android.view.View.INVISIBLE
                    R.id.mobile_image_view -> host.mobileImageTextView.visibility = android.view.View.INVISIBLE
                }
            }
        } catch (exception: java.lang.Exception) {
            // Eat the exception
        }
    }
}
