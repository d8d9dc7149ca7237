package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each coverState value is passed unchanged to the collector, which shows it.
 */
private suspend fun observeUFlowCollector(fragment: NorneDorFragment): Nothing = fragment.viewModel.coverState.collect(NorneDorCollector(fragment, 11))

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class ObserveUFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeUFlowCollector(fragment)
    }
}
