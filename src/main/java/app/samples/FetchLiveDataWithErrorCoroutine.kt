package app.samples

import app.config.VaptSyncService
import androidx.lifecycle.viewModelScope
import app.helpers.AppUtils
import kotlinx.coroutines.launch

/**
 * Fetches the samples and reports a failure message through the events flow.
 */
suspend fun SamplesStateViewModel.fetchLiveDataWithError(vapt: VaptSyncService, key: String) {
    refreshing.value = true
    try {
        samples.value = AppUtils.fetchProductOptions(vapt, key)
    } catch (thr: Throwable) {
        // thr.message can be null, and that null is passed to events.a unchanged.
        events.emit(thr.message)
    } finally {
        refreshing.value = false
    }
}

/** Loads the product's options into samples ([fetchLiveDataWithError]) in the view model's scope. */
fun SamplesStateViewModel.loadSampleOptions(vapt: VaptSyncService, productId: String) =
    viewModelScope.launch { fetchLiveDataWithError(vapt, productId) }
