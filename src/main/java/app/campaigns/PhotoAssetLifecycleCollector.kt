package app.campaigns

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.campaigns.PhotoAssetViewFragment
import p7.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class PhotoAssetLifecycleCollector(
    private val fragment: PhotoAssetViewFragment
) : suspend (CoroutineScope) -> Unit {

    // Runs the block each time the fragment is at least started
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled below STARTED and rerun each time the fragment starts again.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, PhotoAssetObserversLauncher(fragment, null))
    }
}
