package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorFragment.watchIState() {
    // Suspends the caller until isPublishing completes; collector index 4 is unique among these
    // watchers.
    viewModel.isPublishing.collect(NorneDorCollector(this, 4))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class WatchIState(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchIState()
    }
}
