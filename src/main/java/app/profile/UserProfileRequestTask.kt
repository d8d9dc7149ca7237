package app.profile

import com.vellalix.ui.user.UserProfileFragmentViewModel
import users.fetchUser

/**
 * The fetched value is written only if fetchUser returns normally.
 */
internal suspend fun requestUserProfile(viewModel: UserProfileFragmentViewModel, key: String) {
    // Failures are ignored; the state keeps its previous value.
    runCatching { viewModel.contactsState.value = viewModel.repository.fetchUser(key) }
}
