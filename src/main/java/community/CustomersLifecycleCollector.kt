package community

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.NavControllers

suspend fun CustomersLifecycleCollector(whoThis: CommunityCustomersFragment) {
    // Starts the load block on each STARTED and cancels it whenever the lifecycle drops below that
    // state.
    NavControllers.repeatOnLifecycle(whoThis.lifecycle, Lifecycle.State.STARTED, CustomersLoadCoroutine(whoThis, null))
}

/**
 * The block the customers fragment launches in its lifecycle scope when created:
 * [CustomersLifecycleCollector]; completion is the slot of the coroutine frame, which the launch
 * supplies itself.
 */
class CustomersLifecycleCollector(
    private val fragment: CommunityCustomersFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CustomersLifecycleCollector(fragment)
}
