package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collecting videoState never completes normally, so this ends only by cancellation.
 */
private suspend fun NorneDorFragment.collectUiEventsJob(): Nothing {
    viewModel.videoState.collect(NorneDorCollector(this, 12))
}

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class AwaitMediaPickerJob(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectUiEventsJob()
    }
}
