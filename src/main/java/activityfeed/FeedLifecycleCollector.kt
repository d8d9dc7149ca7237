/*
 * Suspends for the fragment's lifecycle, starting ActivityFeedLoadCoroutine whenever it reaches
 * STARTED and cancelling it when it falls below; repeatOnLifecycle returns only once the lifecycle
 * is destroyed.
 */
package activityfeed

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.activity.ActivityFeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.repeatOnLifecycle

private suspend fun ActivityFeedFragment.collectFeedLifecycle() {
    // One instance is created per call and invoked again on each restart.
    @Suppress("UNCHECKED_CAST")
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ActivityFeedLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

/** Launched by ActivityFeedFragment in its lifecycle scope when it is created. */
class FeedLifecycleCollector(private val fragment: ActivityFeedFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFeedLifecycle()
}
