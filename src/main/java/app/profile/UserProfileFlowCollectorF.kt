package app.profile

import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileLoadCoroutine starts: collects the shown profile into the header and contact icons. */
class UserProfileFlowCollectorF(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserProfileSelected(fragment)
}

internal suspend fun collectUserProfileSelected(fragment: UserProfileFragment) {
    // Forwards each emitted profile in order, suspending until cancelled or completed.
    fragment.viewModel.profileState.collect { selectedProfile ->
        ProfileUiCallback(fragment, 1).emit(selectedProfile)
    }
}
