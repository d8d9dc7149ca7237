package app.ui.profile

import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The profile tab's four observers that ProfileCoroutine starts: each collects one of
 * ProfileViewModel's flows into ProfileStateCollector, whose type picks how the value is shown
 * (0 user status, 1 profile, 2 loading flag, 3 error message).
 */
private suspend fun ProfileFragment.collectInto(flow: Flow<*>, type: Int) {
    @Suppress("UNCHECKED_CAST")
    (flow as Flow<Any?>).collect(ProfileStateCollector(this, type) as kotlinx.coroutines.flow.FlowCollector<Any?>)
}

/** Shows the pro badge from the view model's user status (loadState). */
class UserStatusObserver(private val fragment: ProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().loadState, 0)
}

/** Fills the card and the menu rows from the signed-in user's profile (userState). */
class UserProfileObserver(private val fragment: ProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().userState, 1)
}

/** Drives the pull-to-refresh spinner from loadingState. */
class RefreshStateObserver(private val fragment: ProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().loadingState, 2)
}

/** Shows the view model's error messages (events) as toasts. */
class ErrorMessageObserver(private val fragment: ProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().events, 3)
}
