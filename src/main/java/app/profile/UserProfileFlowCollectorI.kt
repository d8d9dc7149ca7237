package app.profile

import com.vellalix.ui.user.UserProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileLoadCoroutine starts: collects the user status into the pro badge. */
class UserProfileFlowCollectorI(private val fragment: UserProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserProfileContacts(fragment)
}

internal suspend fun collectUserProfileContacts(fragment: UserProfileFragment) {
    // Forwards each contacts value in order, suspending until cancelled or completed.
    fragment.viewModel.contactsState.collect { contactData ->
        ProfileUiCallback(fragment, 3).emit(contactData)
    }
}
