/*
 * Collects loadState for the profile fragment; only the Error case acts, logging its message,
 * while Success, Loading and Empty pass with no effect.
 */
package app.ui.profile

import android.util.Log
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment

private suspend fun ProfileFragment.CollectFirstStateFlow() {
    viewModel.loadState.collect { uState ->
        when (uState) {
            is UiState.Success -> {
            }

            is UiState.Loading -> {
            }

            is UiState.Error -> {
                Log.e("Profile Fragment Error", uState.message)
            }

            is UiState.Empty -> {
            }
        }
    }
}
