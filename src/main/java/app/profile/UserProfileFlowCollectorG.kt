package app.profile

import com.vellalix.ui.user.UserProfileFragment

internal suspend fun collectUserProfileUser(fragment: UserProfileFragment) {
    // Forwards each user value in order, suspending until cancelled or completed.
    fragment.viewModel.userState.collect { userData ->
        fragment.populateUserInfo(userData)
    }
}
