package nornedor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Private helpers ───────────────────────────────────────────────────────────

/** Acknowledges a campaign handed to the server: the flag is reset once it is seen. */
private suspend fun observeEventsEFlowCollector(fragment: NorneDorContainerFragment): Nothing = fragment.viewModel.isUploading.collect(NorneDorFragmentCollector(fragment, 0))

/** The watcher as the coroutine block ContainerObserveCoroutine launches; the continuation it passes is not kept. */
class ObserveEventsEFlowCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeEventsEFlowCollector(fragment)
    }
}
