package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block InvoiceLoadCoroutine starts: the first-load flag into the spinner and the empty text. */
class InvoiceHistoryLoadingCollector(private val fragment: InvoiceHistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InvoiceHistoryLoadingCollector(fragment)
}

internal suspend fun InvoiceHistoryLoadingCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    // Suspends for as long as the flow runs: the spinner follows the flag, and when loading
    // ends the list or the empty text shows.
    invoiceHistoryFragment.viewModel.isLoading.collect {
        InvoiceHistoryCallback(invoiceHistoryFragment, 0).emit(it)
    }
}
