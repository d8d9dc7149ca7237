package app.profile

import com.vellalix.ui.user.RippleEffectFragmentViewModel
import profiles.fetchProfile
import requests.requestProfileById

internal suspend fun loadRippleEffect(viewModel: RippleEffectFragmentViewModel, key: String) {
    // Set before the try, so the finally block always clears it.
    viewModel.isLoading.value = true
    try {
        runCatching {
            // A throw here skips both assignments, leaving both states unchanged.
            viewModel.ripples.value = viewModel.repository.requestProfileById(key)
            viewModel.error.value = viewModel.repository.fetchProfile(key)
        }.onFailure {
            // Any failure is reported through the events flow.
            viewModel.events.emit(it.message)
        }
    } finally {
        viewModel.isLoading.value = false
    }
}
