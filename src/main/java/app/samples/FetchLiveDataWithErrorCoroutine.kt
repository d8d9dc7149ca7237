package app.samples

import app.config.VaptSyncService
import app.network.safeNetworkCall

/**
 * Fetches the samples and reports a failure message through the events flow.
 */
suspend fun SamplesStateViewModel.fetchLiveDataWithError(vapt: VaptSyncService, key: String) {
    refreshing.g(true)
    try {
        samples.h(safeNetworkCall(vapt, key))
    } catch (thr: Throwable) {
        // thr.message can be null, and that null is passed to events.a unchanged.
        events.a(thr.message)
    } finally {
        refreshing.g(false)
    }
}
