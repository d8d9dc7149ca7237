package app.profile

import com.vellalix.ui.user.RippleEffectFragmentViewModel
import app.util3.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block RippleEffectLoader starts: refreshes the ripple and the chosen user from the server. */
class RippleEffectLoadTask(private val viewModel: RippleEffectFragmentViewModel, private val profileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRippleEffect(viewModel, profileId)
}

internal suspend fun loadRippleEffect(viewModel: RippleEffectFragmentViewModel, key: String) {
    // Set before the try, so the finally block always clears it.
    viewModel.isLoading.value = true
    try {
        runCatching {
            // A throw here skips both assignments, leaving both states unchanged.
            viewModel.ripples.value = fetchRippleEffect(viewModel.syncService, key)
            viewModel.selectedProfile.value = AppUtils.requestProfileById(viewModel.syncService, key)
        }.onFailure {
            if (it is CancellationException) throw it
            // Any other failure is reported through the events flow.
            viewModel.events.emit(it.message)
        }
    } finally {
        viewModel.isLoading.value = false
    }
}
