package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PromotersFlowCollector(whoThis: PromotersFragment) {
    // Sends each promoters value to the collector in mode 4, and returns only when the flow
    // completes.
    whoThis.promotersViewModel.promoters.collect(PromotersFragmentCollector(whoThis, 4))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [PromotersFlowCollector]; completion
 * is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersFlowCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PromotersFlowCollector(fragment)
}
