package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment

class OrdersListFlowCollector(private val fragment: OrdersListFragment) {
    suspend operator fun invoke() {
        // The 2 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.events.collect(OrdersListCollector(fragment, 2))
    }
}
