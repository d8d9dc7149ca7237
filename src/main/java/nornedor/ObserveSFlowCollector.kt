package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Private helpers ───────────────────────────────────────────────────────────
private suspend fun observeSFlowCollector(fragment: NorneDorFragment): Nothing = fragment.viewModel.previewState.collect(NorneDorCollector(fragment, 1))

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class ObserveSFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeSFlowCollector(fragment)
    }
}
