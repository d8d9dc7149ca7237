package nornedor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Every isDirty emission, true or false, shows or hides the spinner while the recipient summaries are rebuilt.
 */
private suspend fun observeYFlowCollector(fragment: NorneDorFragment): Nothing = fragment.viewModel.isDirty.collect(NorneDorCollector(fragment, 9))

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class ObserveYFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeYFlowCollector(fragment)
    }
}
