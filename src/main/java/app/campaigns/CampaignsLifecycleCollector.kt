package app.campaigns

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.campaigns.CampaignsFragment
import p7.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CampaignsLifecycleCollector(
    private val fragment: CampaignsFragment
) : suspend (CoroutineScope) -> Unit {

    // Runs the block each time the fragment is at least started
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled when the fragment drops below STARTED and rerun on the next
        // start.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentObserversLauncher(fragment, null))
    }
}
