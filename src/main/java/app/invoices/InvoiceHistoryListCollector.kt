package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment

internal suspend fun InvoiceHistoryListCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Each emitted list replaces the adapter's current list through submitList.
    invoiceHistoryFragment.viewModel.invoices.collect {
        invoiceHistoryFragment.invoiceHistoryAdapter.submitList(it)
    }
}
