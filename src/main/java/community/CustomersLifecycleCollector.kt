package community

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CustomersLifecycleCollector(whoThis: CommunityCustomersFragment) {
    // Starts the load block on each STARTED and cancels it whenever the lifecycle drops below that
    // state.
    whoThis.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, CustomersLoadCoroutine(whoThis))
}
