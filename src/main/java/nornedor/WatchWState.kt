package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorFragment.watchWState() {
    // Suspends the caller until errorState completes; collector index 2 is unique among these
    // watchers.
    viewModel.errorState.collect(NorneDorCollector(this, 2))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class WatchWState(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchWState()
    }
}
