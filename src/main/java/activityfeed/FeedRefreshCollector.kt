package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedRefresh() {
    // Index 1 routes events values into the shared callback; indices stay distinct.
    viewModel.events.collect(FeedStateChangeCallback(this, 1))
}
