package app.profile

import com.vellalix.ui.user.RippleEffectFragment

internal suspend fun collectRippleSelected(fragment: RippleEffectFragment) {
    // Forwards each selection in order, suspending until cancelled or completed.
    fragment.viewModel.selectedProfile.collect { selectedProfile ->
        fragment.profileSelected(selectedProfile)
    }
}
