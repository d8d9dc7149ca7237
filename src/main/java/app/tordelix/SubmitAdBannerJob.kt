/*
 * Posts a prepared AdBannerPlacements request and records the outcome on AdBannerViewModel.
 * FetchTordeLixJob uses the same sendState field to report its own results.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.datamodels.AdBannerPlacements
import app.support2.BaseController
import com.vellalix.ui.tordelix.AdBannerViewModel

class SubmitAdBannerJob(
    private val viewModel: AdBannerViewModel,
    private val request: AdBannerPlacements,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // On success saveState gets the posted record's result and sendState is null. On
            // failure saveState is left unchanged.
            viewModel.saveState.value = BaseController.postRecord(viewModel.vapt, request)
            viewModel.sendState.value = null
        } catch (error: Throwable) {
            // A failed call comes as a plain Throwable, so Throwable is caught.
            viewModel.sendState.value = error.message
        }
    }
}
