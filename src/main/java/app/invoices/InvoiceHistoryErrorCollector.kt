package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment

internal suspend fun InvoiceHistoryErrorCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Every refreshing value, not only errors, goes to renderUIState.
    invoiceHistoryFragment.viewModel.isRefreshing.collect { result ->
        renderUIState(invoiceHistoryFragment = invoiceHistoryFragment, result = result)
    }
}
