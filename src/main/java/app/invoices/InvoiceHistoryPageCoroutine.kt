/*
 * Appends the next invoice page after the stored cursor. invoke only proceeds while hasMore holds
 * and isRefreshing is false. The loader then keeps isRefreshing set for its whole run, adds P's
 * result after the current list, and moves lastInvoiceId to the last entry's timestamp.
 */
package app.invoices

import com.bumptech.glide.P
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block that loads the next invoice page, while there is one and none is loading. */
class InvoiceHistoryPageCoroutine(private val viewModel: InvoiceHistoryViewModel, private val profileId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.hasMore && !viewModel.isRefreshing.value) InvoiceHistoryScreenViewModelLoadMoreInvoicesCoroutine(viewModel, profileId)
    }
}

// Appends the page that follows the last loaded invoice.
suspend fun InvoiceHistoryScreenViewModelLoadMoreInvoicesCoroutine(
    controller: InvoiceHistoryViewModel,
    token: String
) {
    controller.isRefreshing.value = true
    try {
        val invoices = P(controller.api, token, controller.lastInvoiceId)

        // An empty page clears hasMore, so every later invoke returns without loading. The finally
        // block still resets isRefreshing.
        if (invoices.isEmpty()) {
            controller.hasMore = false
            return
        }

        // The loader builds and assigns a new list rather than mutating the old one, so
        // invoices.value receives a fresh instance.
        val currentList = controller.invoices.value.toMutableList()
        currentList.addAll(invoices)
        controller.invoices.value = currentList
        controller.lastInvoiceId = controller.invoices.value.last().timestamp
    } catch (e: Throwable) {
        controller.events.emit(e.message)
    } finally {
        controller.isRefreshing.value = false
    }
}
