package app.ui.invoices

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment

class OrdersListUiStateCollector(private val fragment: OrdersListFragment) {
    suspend operator fun invoke() {
        // The 0 selects this stream in the shared OrdersListCollector.
        fragment.viewModel.isLoading.collect(OrdersListCollector(fragment, 0))
    }
}
