package activityfeed

import app.helpers.AppUtils
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel

private suspend fun ActivityFeedFragmentViewModel.refreshFeed() {
    isLoading.value = true
    try {
        val filter = filterState.value
        sortState.value = AppUtils.fetchSummary(repository, filter, true)
    } catch (e: Throwable) {
        events.emit(e.message)
    }
    // Reset after the catch, so isLoading clears even when fetchSummary fails.
    isLoading.value = false
}
