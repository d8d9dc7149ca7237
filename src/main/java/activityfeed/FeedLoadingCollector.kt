/*
 * Passes each sortState value to an ActivityFeedCallback made from this fragment and 4; the value
 * is null when highlights can't be viewed or nothing is cached, and otherwise comes from loadFeed
 * or refreshFeed.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedLoading() {
    viewModel.sortState.collect(ActivityFeedCallback(this, 4))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedLoadingCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedLoading()
}
