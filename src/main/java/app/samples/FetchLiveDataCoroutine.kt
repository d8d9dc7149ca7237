package app.samples

import androidx.lifecycle.viewModelScope
import app.config.VaptSyncService
import app.repository.fetchBlitzLinkOption
import kotlinx.coroutines.launch

// Failures are ignored; only the refreshing state is reset
suspend fun SamplesStateViewModel.fetchLiveData(vapt: VaptSyncService, key: String) {
    refreshing.value = true
    try {
        // When the fetch throws, items is not set and the exception is dropped.
        items.value = vapt.fetchBlitzLinkOption(key)
    }
    catch (thr: Throwable) {}
    finally { refreshing.value = false }
}

/** Loads the product's saved blitz link settings into items ([fetchLiveData]) in the view model's scope. */
fun SamplesStateViewModel.loadSettings(vapt: VaptSyncService, productId: String) =
    viewModelScope.launch { fetchLiveData(vapt, productId) }
