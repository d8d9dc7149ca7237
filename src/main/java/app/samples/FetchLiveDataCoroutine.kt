package app.samples

import app.config.VaptSyncService
import app.utils.AppUtils

// Failures are ignored; only the refreshing state is reset
suspend fun SamplesStateViewModel.fetchLiveData(vapt: VaptSyncService, key: String) {
    refreshing.g(true)
    try {
        // When fetchProduct throws, items.g is never called and the exception is dropped.
        items.g(AppUtils.fetchProduct(vapt, key))
    }
    catch (thr: Throwable) {}
    finally { refreshing.g(false) }
}
