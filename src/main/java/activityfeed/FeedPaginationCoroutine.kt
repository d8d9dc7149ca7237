package activityfeed

import app.support2.BaseController
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragmentViewModel.loadNextPage() {
    isRefreshing.value = true
    try {
        val existing = items.value.toMutableList()
        // Request entries older than the oldest one already loaded
        val older = BaseController.fetchMessages(
            15, vapt, existing.lastOrNull()?.timestamp?.minus(1)
        )
        existing.addAll(older)
        items.value = existing
    } catch (e: Throwable) {
        events.emit(e.message)
    }
    // Reset after the catch, so a failure never leaves this true.
    isRefreshing.value = false
}

/** Loads the next page of system messages when the list is scrolled to its end. */
class FeedPaginationCoroutine(private val viewModel: ActivityFeedFragmentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadNextPage()
}
