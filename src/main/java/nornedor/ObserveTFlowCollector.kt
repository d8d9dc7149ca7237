package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Private helpers ───────────────────────────────────────────────────────────
private suspend fun observeTFlowCollector(fragment: NorneDorFragment): Nothing = fragment.viewModel.thumbnailState.collect(NorneDorCollector(fragment, 10))

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class ObserveTFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeTFlowCollector(fragment)
    }
}
