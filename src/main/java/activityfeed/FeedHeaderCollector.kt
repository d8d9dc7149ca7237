/*
 * Passes each filterState value to an ActivityFeedCallback made from this fragment and 6; loadFeed
 * sets that value to the first loaded time period, and refreshFeed reads it.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedHeader() {
    viewModel.filterState.collect(ActivityFeedCallback(this, 6))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedHeaderCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedHeader()
}
