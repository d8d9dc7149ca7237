package nornedor

import com.vellalix.R
import util.getAppString

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs until the collecting coroutine is cancelled; each emission redraws the content of the
 * language being edited.
 */
suspend fun observeRFlowCollector(fragment: NorneDorFragment): Nothing =
    fragment.viewModel.contentByLocale.collect(NorneDorCollector(fragment, 8))

/** The watcher as the coroutine block ObserveFlowsCoroutine launches; the continuation it passes is not kept. */
class ObserveRFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeRFlowCollector(fragment)
    }
}
