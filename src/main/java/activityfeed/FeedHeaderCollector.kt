package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedHeader() {
    // Index 6 routes filterState values into the shared callback; indices stay distinct.
    viewModel.filterState.collect(FeedStateChangeCallback(this, 6))
}
