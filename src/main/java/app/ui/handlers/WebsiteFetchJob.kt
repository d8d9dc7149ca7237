/*
 * Collects the customers view model's event channel, passing each event to a
 * CustomersSuspendFunction built with the fragment and 3.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.ui.CustomersFragment

class WebsiteFetchJob(val fragment: CustomersFragment) : suspend (CoroutineScope) -> Unit {
    /** The form HostLaunchCoroutine launches (completion is the unused continuation slot). */
    constructor(fragment: CustomersFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, and collect suspends until the flow ends or the caller is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        CustomersFragment.getCustomersViewModel(fragment).eventChannel.collect(CustomersSuspendFunction(fragment, 3))
    }
}
