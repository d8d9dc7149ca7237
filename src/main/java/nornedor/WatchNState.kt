package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NorneDorFragment.watchNState() {
    // Suspends the caller until localeOptions completes; collector index 0 is unique among these
    // watchers.
    viewModel.localeOptions.collect(NorneDorCollector(this, 0))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class WatchNState(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.watchNState()
    }
}
