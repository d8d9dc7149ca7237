/*
 * Passes each events value to an ActivityFeedCallback made from this fragment and 1; the value is
 * an error message, possibly null, emitted whenever a load, refresh or page fetch throws.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedRefresh() {
    viewModel.events.collect(ActivityFeedCallback(this, 1))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedRefreshCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedRefresh()
}
