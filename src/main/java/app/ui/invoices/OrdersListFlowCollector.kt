package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block OrdersListLoadContinuation starts: collects the messages into toasts. */
class OrdersListFlowCollector(private val fragment: OrdersListFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 2 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.events.collect(OrdersListCollector(fragment, 2))
    }
}
