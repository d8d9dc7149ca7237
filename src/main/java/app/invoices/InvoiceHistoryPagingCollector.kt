/*
 * Collects the view model's events and reacts only to RefreshPaging.
 */
package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment

internal suspend fun InvoiceHistoryPagingCollector(
    invoiceHistoryFragment: InvoiceHistoryFragment
) {
    invoiceHistoryFragment.viewModel.events
        .collect { event ->
            when (event) {
                // Any previous observer is unregistered from the adapter before a new one replaces
                // it. This keeps the adapter from reporting to a stale observer.
                // InvoiceHistoryInitBlock is then applied to the adapter.
                RefreshPaging -> {
                    invoiceHistoryFragment.invoiceHistoryAdapter.apply {
                        invoiceHistoryFragment.adapterDataObserver?.let { unregisterAdapterDataObserver(it) }
                    }

                    invoiceHistoryFragment.adapterDataObserver =
                        InvoiceHistoryAdapterDataObserver(invoiceHistoryFragment)

                    invoiceHistoryFragment.invoiceHistoryAdapter.apply(InvoiceHistoryInitBlock)
                }
            }
        }
}
