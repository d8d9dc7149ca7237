package app.ui.invoices

import androidx.lifecycle.viewModelScope
import com.vellalix.ui.user.invoices.orderslist.OrdersListViewModel
import kotlinx.coroutines.launch
import orders.LoadOrdersJob

/** Loads the given invoice's orders into the view model and remembers the invoice for refreshes. */
fun OrdersListViewModel.refreshInvoice(profileId: String?, invoiceId: String?) {
    this.profileId = profileId
    this.invoiceId = invoiceId
    viewModelScope.launch(block = LoadOrdersJob(this, profileId, invoiceId, null))
}

/** The pull-to-refresh: loads the remembered invoice's orders again. */
fun OrdersListViewModel.onRefreshOrders() = refreshInvoice(profileId, invoiceId)
