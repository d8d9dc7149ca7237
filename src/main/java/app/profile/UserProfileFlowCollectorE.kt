package app.profile

import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileLoadCoroutine starts: collects the loading flag into the refresh spinner. */
class UserProfileFlowCollectorE(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserProfileLoading(fragment)
}

internal suspend fun collectUserProfileLoading(fragment: UserProfileFragment) {
    // Suspends until the flow completes or this coroutine is cancelled.
    fragment.viewModel.loadingState.collect { isLoading ->
        ProfileUiCallback(fragment, 0).emit(isLoading)
    }
}
