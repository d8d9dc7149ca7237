package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment

internal suspend fun InvoiceHistoryLoadingCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Suspends for as long as the flow runs. Only Loading shows the bar, and every other state
    // hides it.
    invoiceHistoryFragment.viewModel.isLoading.collect {
        when (it) {
            LoadState.Loading -> invoiceHistoryFragment.binding.swipeRefreshLayout.showProgressBar()
            else -> invoiceHistoryFragment.binding.swipeRefreshLayout.hideProgressBar()
        }
    }
}
