package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CustomersFlowCollector(whoThis: CommunityCustomersFragment) {
    // Sends each customers event to the collector in mode 5, and returns only when the flow
    // completes.
    whoThis.customersViewModel.events.collect(CustomersFragmentCollector(whoThis, 5))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [CustomersFlowCollector]; completion
 * is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersFlowCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CustomersFlowCollector(fragment)
}
