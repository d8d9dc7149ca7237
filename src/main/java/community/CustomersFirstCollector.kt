package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun customersFirstCollector(fragment: CommunityCustomersFragment) {
    // Customers collectors use indices 0 to 4, one per source. nameFilter uses 0.
    fragment.customersViewModel.nameFilter.collect(CustomersFragmentCollector(fragment, 0))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [customersFirstCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersFirstCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = customersFirstCollector(fragment)
}
