package app.profile

import com.vellalix.ui.user.RippleEffectFragment

internal suspend fun collectRippleError(fragment: RippleEffectFragment) {
    // Forwards each error value in order, suspending until cancelled or completed.
    fragment.viewModel.error.collect { error ->
        fragment.onError(error)
    }
}
