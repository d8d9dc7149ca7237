package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment

class OrdersListErrorCollector(private val fragment: OrdersListFragment) {
    suspend operator fun invoke() {
        // The 1 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.orders.collect(OrdersListCollector(fragment, 1))
    }
}
