package invoices

import app.invoices.loadInvoices
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Pull-to-refresh of the order history: forgets the pages loaded so far and loads the first one again. */
class LoadInvoicesJob(
    private val viewModel: InvoiceHistoryViewModel,
    private val profileId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFirstLoad = true
        viewModel.hasMore = true
        viewModel.lastInvoiceId = null
        loadInvoices(viewModel, profileId)
    }
}
