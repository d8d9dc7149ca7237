package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun customersSecondCollector(fragment: CommunityCustomersFragment) {
    // Index 1. This hasSelection comes from customersViewModel, not promotersViewModel.
    fragment.customersViewModel.hasSelection.collect(CustomersFragmentCollector(fragment, 1))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [customersSecondCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersSecondCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = customersSecondCollector(fragment)
}
