package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CustomersDataCollector(whoThis: CommunityCustomersFragment) {
    // Sends each customers value to the collector in mode 6, and returns only when the flow
    // completes.
    whoThis.customersViewModel.customers.collect(CustomersFragmentCollector(whoThis, 6))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [CustomersDataCollector]; completion
 * is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersDataCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CustomersDataCollector(fragment)
}
