package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorFragment.watchLState() {
    // Suspends the caller until selectedLocale completes; collector index 7 is unique among these
    // watchers.
    viewModel.selectedLocale.collect(NorneDorCollector(this, 7))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class WatchLState(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchLState()
    }
}
