package app.invoices

import com.bumptech.glide.P
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block InvoiceHistoryFragment starts on its view model: the first invoice page. */
class InvoiceHistoryLoadCoroutine(private val viewModel: InvoiceHistoryViewModel, private val profileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadInvoices(viewModel, profileId)
}

// Loads the first invoice page only once; later calls just reset the loading flag.
suspend fun loadInvoices(controller: InvoiceHistoryViewModel, token: String) {
    if (!controller.isFirstLoad) {
        controller.isLoading.emit(false)
        return
    }

    // Cleared before the request, so a failed first load is not retried here.
    controller.isFirstLoad = false
    controller.isLoading.emit(true)

    try {
        val invoices = P(controller.api, token, null)
        controller.invoices.value = invoices
        // An empty first page leaves no cursor.
        controller.lastInvoiceId = invoices.lastOrNull()?.timestamp

    } catch (e: Throwable) {
        controller.events.emit(e.message)
    } finally {
        controller.isLoading.emit(false)
    }
}
