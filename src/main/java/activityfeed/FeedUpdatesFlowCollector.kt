/*
 * Passes each isLoading value, which refreshFeed holds true while fetching a summary, to an
 * ActivityFeedCallback made from this fragment and 0.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedUpdates() {
    viewModel.isLoading.collect(ActivityFeedCallback(this, 0))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedUpdatesFlowCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope; runs until the caller is cancelled or the flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedUpdates()
}
