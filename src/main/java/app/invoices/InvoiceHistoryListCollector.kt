package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block InvoiceLoadCoroutine starts: redraws the list on each new invoice list. */
class InvoiceHistoryListCollector(private val fragment: InvoiceHistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InvoiceHistoryListCollector(fragment)
}

internal suspend fun InvoiceHistoryListCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Each emitted list redraws the adapter, which reads the list from the view model.
    invoiceHistoryFragment.viewModel.invoices.collect {
        InvoiceHistoryCallback(invoiceHistoryFragment, 2).emit(it)
    }
}
