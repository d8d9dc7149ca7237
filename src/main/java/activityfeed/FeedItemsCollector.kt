/*
 * Passes each items list to an ActivityFeedCallback made from this fragment and 5; loadFeed
 * replaces the list with system messages, and loadNextPage appends older entries.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedItems() {
    viewModel.items.collect(ActivityFeedCallback(this, 5))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedItemsCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedItems()
}
