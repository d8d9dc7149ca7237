package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedItems() {
    // Index 5 routes items values into the shared callback; indices stay distinct.
    viewModel.items.collect(FeedStateChangeCallback(this, 5))
}
