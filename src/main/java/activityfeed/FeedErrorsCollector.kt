package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedErrors() {
    // Index 2 routes isRefreshing values into the shared callback; indices stay distinct.
    viewModel.isRefreshing.collect(FeedStateChangeCallback(this, 2))
}
