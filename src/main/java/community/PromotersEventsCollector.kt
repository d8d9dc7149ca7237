package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PromotersEventsCollector(whoThis: PromotersFragment) {
    // Sends each promoters event to the collector in mode 5, and returns only when the flow
    // completes.
    whoThis.promotersViewModel.events.collect(PromotersFragmentCollector(whoThis, 5))
}

/**
 * The coroutine block that PromotersLoadCoroutine launches for [PromotersEventsCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class PromotersEventsCollector(
    private val fragment: PromotersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PromotersEventsCollector(fragment)
}
