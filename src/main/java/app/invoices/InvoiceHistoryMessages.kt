package app.invoices

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block InvoiceLoadCoroutine starts: shows the view model's error messages as toasts. */
class InvoiceHistoryPagingCollector(private val fragment: InvoiceHistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect { message -> InvoiceHistoryCallback(fragment, 3).emit(message) }
    }
}
