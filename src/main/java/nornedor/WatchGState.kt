package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorFragment.watchGState() {
    // Suspends the caller until events completes; collector index 6 is unique among these
    // watchers.
    viewModel.events.collect(NorneDorCollector(this, 6))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class WatchGState(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchGState()
    }
}
