/*
 * Run as a suspend block, it casts the fragment's viewModel value to
 * PhotoAssetViewFragmentViewModel and collects its downloadingStatus flow into a t2_2 built from
 * the fragment and 6; any other value type throws ClassCastException.
 */
package app.campaigns

import androidx.compose.ui.platform.t2_2
import com.vellalix.ui.campaigns.PhotoAssetViewFragment
import com.vellalix.ui.campaigns.PhotoAssetViewFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class PhotoAssetLoadCollector(
    private val fragment: PhotoAssetViewFragment
) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's photo asset flow; this never returns
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as PhotoAssetViewFragmentViewModel).downloadingStatus.collect(t2_2(fragment, 6))
    }
}
