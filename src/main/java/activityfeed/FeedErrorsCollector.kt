/*
 * Forwards each isRefreshing value, which loadNextPage raises while fetching a page, to an
 * ActivityFeedCallback made from this fragment and 2.
 */
package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragment.collectFeedErrors() {
    viewModel.isRefreshing.collect(ActivityFeedCallback(this, 2))
}

/** Launched by ActivityFeedLoadCoroutine each time the fragment reaches STARTED. */
class FeedErrorsCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope; collection lasts until the caller is cancelled or the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedErrors()
}
