/*
 * Shows each non-null message from the view model's events in the placeholder text, hiding the
 * recycler in its place.
 */
package app.ui.profile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment

private suspend fun ProfileFragment.CollectErrorFlow() {
    viewModel.events.collect { message ->
        message?.let {
            binding.placeholderText.setText(it)
            binding.recycler.isGone = true
            binding.placeholderText.isVisible = true
        }
    }
}
