package app.async

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2

/**
 * Collects MediaControlsFragment state bound to its lifecycle; 13 is this caller's t2_2 argument.
 */
suspend fun profileCollectJob(fragment: MediaControlsFragment) =
    c_2.F(
        fragment.viewModel.state,
        fragment.lifecycle
    ).collect(t2_2(fragment, 13))
