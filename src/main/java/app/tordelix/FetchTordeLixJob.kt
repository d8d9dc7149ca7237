/*
 * Runs one fetch for an AdBannerGroup and records the result or the error on AdBannerViewModel.
 */
package app.tordelix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.datamodels.AdBannerGroup
import com.vellalix.ui.tordelix.AdBannerViewModel

class FetchTordeLixJob(
    private val viewModel: AdBannerViewModel,
    private val request: AdBannerGroup,
    completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            // On success loadState gets the result and sendState is reset to null. On failure only
            // sendState changes, to the error message, and loadState keeps its old value.
            viewModel.loadState.value = com.bumptech.glide.d_2.f0(viewModel.vapt, request)
            viewModel.sendState.value = null
        } catch (error: Throwable) {
            viewModel.sendState.value = error.message
        }
    }
}
