package app.tordelix

import app.datamodels.AdBannerPlacements
import app.support2.BaseController
import com.vellalix.ui.tordelix.AdBannerViewModel

class SubmitAdBannerJob(
    private val viewModel: AdBannerViewModel,
    private val request: AdBannerPlacements
) {

    suspend fun execute() {
        try {
            // The posted result goes to saveState only when posting succeeds.
            viewModel.saveState.g(BaseController.postRecord(viewModel.api, request))
        } catch (error: Exception) {
            // Only Exception is caught, so an Error still propagates.
            viewModel.sendState.g(error.message)
        }
    }
}
