/*
 * Collects the customers view model's loadingFlow and passes each value to a
 * CustomersSuspendFunction created with 1. The class exposes this as a coroutine block.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.ui.CustomersFragment

internal suspend fun customersFragmentStateCoroutine(customersFragment: CustomersFragment) {
    // The suspend lasts as long as the flow. Cancelling the launching coroutine is what stops
    // collection.
    CustomersFragment.getCustomersViewModel(customersFragment).loadingFlow.collect(CustomersSuspendFunction(customersFragment, 1))
}

/** The launch block of [customersFragmentStateCoroutine] that HostLaunchCoroutine starts (completion is the unused continuation slot). */
class CustomersFragmentStateCoroutine(private val fragment: CustomersFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = customersFragmentStateCoroutine(fragment)
}
