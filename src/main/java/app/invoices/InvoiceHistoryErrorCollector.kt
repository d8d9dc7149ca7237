package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block InvoiceLoadCoroutine starts: the next-page flag into the trailing row. */
class InvoiceHistoryErrorCollector(private val fragment: InvoiceHistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InvoiceHistoryErrorCollector(fragment)
}

internal suspend fun InvoiceHistoryErrorCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Each next-page flag adds or removes the list's trailing "loading more" row.
    invoiceHistoryFragment.viewModel.isRefreshing.collect { result ->
        InvoiceHistoryCallback(invoiceHistoryFragment, 1).emit(result)
    }
}
