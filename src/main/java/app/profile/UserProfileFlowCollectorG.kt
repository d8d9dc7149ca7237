/*
 * Forwards each value of the view model's userState flow to a new ProfileUiCallback built with
 * index 2, which is what separates this stream from the other collectors using 0, 1, 3 and 4.
 */
package app.profile

import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileLoadCoroutine starts: collects the referrer (sponsor) into its card. */
class UserProfileFlowCollectorG(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserProfileUser(fragment)
}

/**
 * Runs until cancelled; launchUserProfileLoad starts it in its own coroutine each time the
 * fragment reaches STARTED.
 */
internal suspend fun collectUserProfileUser(fragment: UserProfileFragment) {
    fragment.viewModel.userState.collect { userData ->
        ProfileUiCallback(fragment, 2).emit(userData)
    }
}
