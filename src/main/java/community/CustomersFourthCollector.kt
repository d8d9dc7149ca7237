package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun customersFourthCollector(fragment: CommunityCustomersFragment) {
    // Index 3. loadCardsCoroutine checks customersSource before fetching levels.
    fragment.pagerViewModel.customersSource.collect(CustomersFragmentCollector(fragment, 3))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [customersFourthCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersFourthCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = customersFourthCollector(fragment)
}
