/*
 * Forwards each value of referrerState to a new ProfileUiCallback built with index 4, while
 * contactsState uses 3, so the indices do not follow the launch order in launchUserProfileLoad.
 */
package app.profile

import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileLoadCoroutine starts: collects the follow-up into its row. */
class UserProfileFlowCollectorH(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserProfileReferrer(fragment)
}

internal suspend fun collectUserProfileReferrer(fragment: UserProfileFragment) {
    // contactsState is the flow that requestUserProfile fills, so this collector sees only
    // referrerState's own updates.
    fragment.viewModel.referrerState.collect { referrerData ->
        ProfileUiCallback(fragment, 4).emit(referrerData)
    }
}
