package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedPages() {
    // Index 3 routes searchState values into the shared callback; indices stay distinct.
    viewModel.searchState.collect(FeedStateChangeCallback(this, 3))
}
