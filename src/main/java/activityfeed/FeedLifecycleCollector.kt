package activityfeed

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.activity.ActivityFeedFragment
import lifecycleutil.repeatOnLifecycle

private suspend fun ActivityFeedFragment.collectFeedLifecycle() {
    // Runs the load coroutine tied to this fragment's STARTED lifecycle state.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ActivityFeedLoadCoroutine(this))
}
