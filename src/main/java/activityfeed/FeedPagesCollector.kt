/*
 * Passes each searchState value, the time periods that loadFeed fetches, to an
 * ActivityFeedCallback made from this fragment and 3, until this coroutine is cancelled or the
 * flow ends.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedPages() {
    viewModel.searchState.collect(ActivityFeedCallback(this, 3))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedPagesCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedPages()
}
