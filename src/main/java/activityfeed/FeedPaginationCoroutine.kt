package activityfeed

import app.support2.BaseController
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel

private suspend fun ActivityFeedFragmentViewModel.loadNextPage() {
    isRefreshing.value = true
    try {
        val existing = items.value.toMutableList()
        // Request entries older than the oldest one already loaded
        val older = BaseController.fetchMessages(
            15, repository, existing.lastOrNull()?.timestamp?.minus(1)
        )
        existing.addAll(older)
        items.value = existing
    } catch (e: Throwable) {
        events.emit(e.message)
    }
    // Reset after the catch, so a failure never leaves this true.
    isRefreshing.value = false
}
