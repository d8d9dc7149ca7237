/*
 * Mirrors the view model's loadingState boolean on screen: true shows the swipe-refresh spinner,
 * loading indicator and overlay, false removes all three.
 */
package app.ui.profile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment

private suspend fun ProfileFragment.CollectThirdStateFlow() {
    viewModel.loadingState.collect { isLoading ->
        if (isLoading) {
            binding.swipeRefresh.isRefreshing = true
            binding.loadingIndicator.isVisible = true
            binding.loadingOverlay.isVisible = true
        } else {
            binding.swipeRefresh.isRefreshing = false
            // isGone sets View.GONE, so the indicator and overlay take no layout space while idle.
            binding.loadingIndicator.isGone = true
            binding.loadingOverlay.isGone = true
        }
    }
}
