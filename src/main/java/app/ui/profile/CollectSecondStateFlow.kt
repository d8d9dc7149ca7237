/*
 * Collects userState for the profile fragment, matching Success, Loading, Error and Empty, though
 * no branch changes the views or other state.
 */
package app.ui.profile

import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment

private suspend fun ProfileFragment.CollectSecondStateFlow() {
    viewModel.userState.collect { uState ->
        when (uState) {
            is UserState.Success -> {
            }

            is UserState.Loading -> {
            }

            is UserState.Error -> {
            }

            is UserState.Empty -> {

            }
        }
    }
}
