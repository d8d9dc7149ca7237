package app.profile

import com.vellalix.ui.user.RippleEffectFragment

internal suspend fun collectRippleRipples(fragment: RippleEffectFragment) {
    // Forwards each ripples value in order, suspending until cancelled or completed.
    fragment.viewModel.ripples.collect { rippleData ->
        fragment.ripplesLoaded(rippleData)
    }
}
