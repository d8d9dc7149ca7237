package app.samples

import app.samples2.SharedSampleInfo
import app.util3.AppUtils
import com.vellalix.ui.samples.SamplesViewModel
import datamodels.samples.SharedSample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by SamplesViewModel.updateSamples for a shared trial whose recipient is a profile neither
 * a contact nor a stored profile names: the profile is fetched (and stored), and the trial's cart
 * entry gets its name. On failure the entry keeps no name (its row says the information is missing).
 * completion is the coroutine frame's slot, which the launch fills itself.
 */
class FetchSampleCoroutine(
    private val viewModel: SamplesViewModel,
    private val sample: SharedSample,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = runCatching { AppUtils.requestProfileById(viewModel.vapt, sample.contactId) }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val cart = viewModel.cartFlow.value as List<SharedSampleInfo>
        viewModel.cart.value = cart.map { if (it.sample === sample) SharedSampleInfo(it.sample, profile.name) else it }
    }
}
