/*
 * Refreshes the activity feed view model under an isLoading flag. When the current user may view
 * highlights, it loads time periods, picks a filter period and fetches a summary, then it reloads
 * the feed items. Each stage emits any Throwable's message on events instead of throwing, so a
 * highlights failure does not stop the item refresh.
 */
package activityfeed

import app.helpers.AppUtils
import app.highlights.loadTimePeriods
import app.support2.BaseController
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FeedRefreshJob(
    private val viewModel: ActivityFeedFragmentViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.isLoading.value = true

        val vapt = viewModel.vapt
        if (vapt.currentUser?.highlights?.canView == true) {
            try {
                val highlights = loadTimePeriods(vapt)
                viewModel.searchState.value = highlights

                // A filter already set is kept; otherwise the first loaded period is used, or null
                // when the list is empty.
                val filterTimePeriod = viewModel.filterState.value ?: viewModel.searchState.value?.firstOrNull()
                viewModel.filterState.value = filterTimePeriod

                viewModel.sortState.value = AppUtils.fetchSummary(vapt, viewModel.filterState.value, true)
            } catch (e: Throwable) {
                viewModel.events.emit(e.message)
            }
        }

        try {
            viewModel.items.value = BaseController.refreshSystemFeed(vapt)
        } catch (e: Throwable) {
            viewModel.events.emit(e.message)
        }

        viewModel.isLoading.value = false
    }
}
