package app.profile

import com.vellalix.ui.user.RippleEffectFragment

internal suspend fun collectRippleLoading(fragment: RippleEffectFragment) {
    // Suspends until the flow completes or this coroutine is cancelled.
    fragment.viewModel.isLoading.collect { isLoading ->
        fragment.showOrHideLoadingSection(isLoading)
    }
}
