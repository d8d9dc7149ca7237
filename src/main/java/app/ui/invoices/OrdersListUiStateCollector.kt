package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block OrdersListLoadContinuation starts: collects the loading flag into the refresh spinner. */
class OrdersListUiStateCollector(private val fragment: OrdersListFragment, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 0 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.isLoading.collect(OrdersListCollector(fragment, 0))
    }
}
