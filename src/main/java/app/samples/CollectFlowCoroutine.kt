package app.samples

import androidx.compose.ui.platform.t2_2
import androidx.lifecycle.flowWithLifecycle

// Collects the view model's events, tied to the fragment's lifecycle
suspend fun SamplesSettingsFragment.collectFlow() {
    viewModel.events.flowWithLifecycle(lifecycle).collect(t2_2(this, 14))
}
