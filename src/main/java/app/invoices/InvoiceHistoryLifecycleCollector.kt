package app.invoices

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.flow.collectLatest
import p7.G

internal suspend fun InvoiceHistoryLifecycleCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    invoiceHistoryFragment.lifecycle.G(Lifecycle.State.STARTED) {
        // collectLatest cancels submitData for older paging data as soon as newer data arrives.
        invoiceHistoryFragment.viewModel.invoiceHistoryPagerFlow.collectLatest {
            invoiceHistoryFragment.invoiceHistoryAdapter.submitData(it)
        }
    }
}
