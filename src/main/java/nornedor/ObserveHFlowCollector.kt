package nornedor

import android.content.res.ColorStateList
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Closes the editor, with a snackbar, once the campaign is deleted. */
private suspend fun observeHFlowCollector(fragment: NorneDorContainerFragment): Nothing = fragment.viewModel.isDeleted.collect(NorneDorFragmentCollector(fragment, 1))

/** The watcher as the coroutine block ContainerObserveCoroutine launches; the continuation it passes is not kept. */
class ObserveHFlowCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeHFlowCollector(fragment)
    }
}
