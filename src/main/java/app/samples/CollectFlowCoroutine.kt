package app.samples

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2

// Collects the view model's events, tied to the fragment's lifecycle
suspend fun SamplesSettingsFragment.collectFlow() {
    c_2.F(viewModel.events, lifecycle).b(t2_2(this, 14))
}
