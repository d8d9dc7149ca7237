package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun customersFifthCollector(fragment: CommunityCustomersFragment) {
    // Index 4 is the last customers index. It watches searchQuery.
    fragment.customersViewModel.searchQuery.collect(CustomersFragmentCollector(fragment, 4))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [customersFifthCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersFifthCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = customersFifthCollector(fragment)
}
