package app.profile

import com.vellalix.ui.user.UserProfileFragmentViewModel
import app.requests.ProfileRequests
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block UserProfileFragment starts on its view model: loads the user's status. */
class UserProfileRequestTask(private val viewModel: UserProfileFragmentViewModel, private val profileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestUserProfile(viewModel, profileId)
}

/**
 * The fetched value is written only if fetchUser returns normally.
 */
internal suspend fun requestUserProfile(viewModel: UserProfileFragmentViewModel, key: String) {
    // Failures are ignored; the state keeps its previous value.
    runCatching { viewModel.contactsState.value = ProfileRequests.fetchProfile(viewModel.repository, key) }
}
