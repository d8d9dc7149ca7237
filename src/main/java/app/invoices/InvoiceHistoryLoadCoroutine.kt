package app.invoices

import com.bumptech.glide.P
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel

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
        // An empty page makes last() throw, which is reported through events.
        controller.lastInvoiceId = invoices.last().timestamp

    } catch (e: Throwable) {
        controller.events.emit(e.message)
    } finally {
        controller.isLoading.emit(false)
    }
}
