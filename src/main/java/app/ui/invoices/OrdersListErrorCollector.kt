package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block OrdersListLoadContinuation starts: collects the loaded invoice into the orders list. */
class OrdersListErrorCollector(private val fragment: OrdersListFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 1 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.orders.collect(OrdersListCollector(fragment, 1))
    }
}
