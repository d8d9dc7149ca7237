package nornedor

import com.google.android.material.snackbar.Snackbar
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Null events are dropped; other messages appear as a toast. */
private suspend fun observeGFlowCollector(fragment: NorneDorContainerFragment): Nothing = fragment.viewModel.events.collect(NorneDorFragmentCollector(fragment, 2))

/** The watcher as the coroutine block ContainerObserveCoroutine launches; the continuation it passes is not kept. */
class ObserveGFlowCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeGFlowCollector(fragment)
    }
}
