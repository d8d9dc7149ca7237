package app.profile

import com.vellalix.ui.user.RippleEffectFragment

internal suspend fun collectRippleEvents(fragment: RippleEffectFragment) {
    // Forwards each event message in order, suspending until cancelled or completed.
    fragment.viewModel.events.collect { message ->
        fragment.showMessage(message)
    }
}
