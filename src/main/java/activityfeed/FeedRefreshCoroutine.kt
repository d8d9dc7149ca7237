/*
 * Replaces sortState with AppUtils.fetchSummary for the current filterState, holding isLoading
 * true during the call for FeedUpdatesFlowCollector to observe.
 */
package activityfeed

import app.helpers.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel

private suspend fun ActivityFeedFragmentViewModel.refreshFeed() {
    isLoading.value = true
    try {
        val filter = filterState.value
        sortState.value = AppUtils.fetchSummary(vapt, filter, true)
    } catch (e: Throwable) {
        // On failure sortState keeps its old value, and isLoading is still reset below.
        events.emit(e.message)
    }
    isLoading.value = false
}

/** Reloads the highlight cards for the newly chosen time period (FontActionHandler case 12). */
class FeedRefreshCoroutine(private val viewModel: ActivityFeedFragmentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshFeed()
}
