/*
 * A launchable block that collects the media view model's state, passed with the fragment
 * lifecycle, into a fragment-bound collector.
 */
package app.async

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

class ProfileCollectJob(private val fragment: MediaControlsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException if viewModel holds another type.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        c_2.F(
            (fragment.viewModel.value as MediaViewModel).state,
            fragment.lifecycle
        ).collect(t2_2(fragment, 13))
}
