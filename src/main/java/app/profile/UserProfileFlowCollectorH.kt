package app.profile

import com.vellalix.ui.user.UserProfileFragment

internal suspend fun collectUserProfileReferrer(fragment: UserProfileFragment) {
    // Forwards each referrer value in order, suspending until cancelled or completed.
    fragment.viewModel.referrerState.collect { referrerData ->
        fragment.populateReferrerInfo(referrerData)
    }
}
