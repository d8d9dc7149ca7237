package community

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun customersThirdCollector(fragment: CommunityCustomersFragment) {
    // Index 2. refreshing is read from pagerViewModel, not customersViewModel.
    fragment.pagerViewModel.refreshing.collect(CustomersFragmentCollector(fragment, 2))
}

/**
 * The coroutine block that CustomersLoadCoroutine launches for [customersThirdCollector];
 * completion is the slot of the coroutine frame, which the launch supplies itself.
 */
class CustomersThirdCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = customersThirdCollector(fragment)
}
