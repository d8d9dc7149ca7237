package app.async

import com.bumptech.glide.d_2
import com.vellalix.ui.fragments.MyWebsitesFragmentViewModel

class WebsitesLoader(
    val model: MyWebsitesFragmentViewModel,
) {
    suspend fun load() {
        try {
            model.loadingFlow.value = true
            model.userFlow.value =
                d_2.G(
                    model.vapt,
                    model.vapt.userProfile?.referrerCode,
                )
        } catch (error: Throwable) {
            model.eventChannel.emit(error.message)
        } finally {
            // Cleared whether the request succeeds or throws.
            model.loadingFlow.value = false
        }
    }
}
