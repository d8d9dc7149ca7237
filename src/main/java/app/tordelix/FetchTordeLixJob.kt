package app.tordelix

import app.datamodels.AdBannerGroup
import com.vellalix.ui.tordelix.AdBannerViewModel

class FetchTordeLixJob(
    private val viewModel: AdBannerViewModel,
    private val request: AdBannerGroup
) {

    suspend fun execute() {
        try {
            // A successful result goes to loadState.
            viewModel.loadState.g(com.bumptech.glide.d_2.f0(viewModel.api, request))
        } catch (error: Exception) {
            // Failures go to sendState, the same state that SubmitAdBannerJob uses.
            viewModel.sendState.g(error.message)
        }
    }
}
