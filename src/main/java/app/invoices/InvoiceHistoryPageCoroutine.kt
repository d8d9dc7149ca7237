package app.invoices

import com.bumptech.glide.P
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel

// Appends the page that follows the last loaded invoice.
suspend fun InvoiceHistoryScreenViewModelLoadMoreInvoicesCoroutine(
    controller: InvoiceHistoryViewModel,
    token: String
) {
    controller.isRefreshing.value = true
    try {
        val invoices = P(controller.api, token, controller.lastInvoiceId)

        // An empty page ends paging; finally still clears the refreshing flag.
        if (invoices.isEmpty()) {
            controller.hasMore = false
            return
        }

        val currentList = controller.invoices.value.toMutableList()
        currentList.addAll(invoices)
        controller.invoices.value = currentList
        // The next request's cursor is the last invoice's timestamp.
        controller.lastInvoiceId = controller.invoices.value.last().timestamp
    } catch (e: Throwable) {
        controller.events.emit(e.message)
    } finally {
        controller.isRefreshing.value = false
    }
}
