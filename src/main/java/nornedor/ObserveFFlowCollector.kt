package nornedor

import androidx.core.view.isVisible
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Private helpers ───────────────────────────────────────────────────────────

/** Shows/hides the container's spinner while the campaign loads. */
private suspend fun observeFFlowCollector(fragment: NorneDorContainerFragment): Nothing = fragment.viewModel.isLoading.collect(NorneDorFragmentCollector(fragment, 3))

/** The watcher as the coroutine block ContainerObserveCoroutine launches; the continuation it passes is not kept. */
class ObserveFFlowCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeFFlowCollector(fragment)
    }
}
