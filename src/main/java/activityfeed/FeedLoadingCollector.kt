package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedLoading() {
    // Index 4 routes sortState values into the shared callback; indices stay distinct.
    viewModel.sortState.collect(FeedStateChangeCallback(this, 4))
}
