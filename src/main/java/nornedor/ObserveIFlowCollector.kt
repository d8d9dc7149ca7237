package nornedor

import android.content.res.ColorStateList
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The options menu follows the edit mode (Next, Edit/Delete or Save). */
private suspend fun observeIFlowCollector(fragment: NorneDorContainerFragment): Nothing = fragment.viewModel.isPublishing.collect(NorneDorFragmentCollector(fragment, 4))

/** The watcher as the coroutine block ContainerObserveCoroutine launches; the continuation it passes is not kept. */
class ObserveIFlowCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeIFlowCollector(fragment)
    }
}
