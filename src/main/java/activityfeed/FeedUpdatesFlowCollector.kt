package activityfeed

import com.vellalix.ui.activity.ActivityFeedFragment

private suspend fun ActivityFeedFragment.collectFeedUpdates() {
    // Index 0 routes isLoading values into the shared callback; indices stay distinct.
    viewModel.isLoading.collect(FeedStateChangeCallback(this, 0))
}
