package app.profile

import com.vellalix.ui.user.UserProfileFragment

internal suspend fun collectUserProfileSelected(fragment: UserProfileFragment) {
    // Forwards each emitted profile in order, suspending until cancelled or completed.
    fragment.viewModel.profileState.collect { selectedProfile ->
        fragment.profileSelected(selectedProfile)
    }
}
