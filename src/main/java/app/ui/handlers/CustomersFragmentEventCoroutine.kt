/*
 * Collects the customers view model's customersFlow and passes each value to a
 * CustomersSuspendFunction created with 2. The class wraps this call as a coroutine block.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.ui.CustomersFragment

internal suspend fun customersFragmentEventCoroutine(customersFragment: CustomersFragment) {
    // collect suspends until the flow completes or the caller is cancelled, so this call stays
    // open while values keep arriving.
    CustomersFragment.getCustomersViewModel(customersFragment).customersFlow.collect(CustomersSuspendFunction(customersFragment, 2))
}

/** The launch block of [customersFragmentEventCoroutine] that HostLaunchCoroutine starts (completion is the unused continuation slot). */
class CustomersFragmentEventCoroutine(private val fragment: CustomersFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = customersFragmentEventCoroutine(fragment)
}
