package app.profile

import com.vellalix.ui.user.UserProfileFragment

internal suspend fun collectUserProfileLoading(fragment: UserProfileFragment) {
    // Suspends until the flow completes or this coroutine is cancelled.
    fragment.viewModel.loadingState.collect { isLoading ->
        fragment.showOrHideLoadingSection(isLoading)
    }
}
