package orders

import app.config.VaptSyncService
import app.invoice.InvoiceDetails
import app.vellalix.codec.AbstractDecoder
import com.vellalix.ui.user.invoices.orderslist.OrdersListViewModel
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one invoice's orders into the view model, with the spinner on meanwhile; a failure goes to
 * the events as its message and leaves the orders shown as they are.
 */
class LoadOrdersJob(
    private val viewModel: OrdersListViewModel,
    private val profileId: String?,
    private val invoiceId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (profileId == null || invoiceId == null) return
        viewModel.isLoading.value = true
        try {
            viewModel.orders.value = fetchInvoiceDetails(viewModel.api, profileId, invoiceId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            viewModel.events.emit(error.message)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}

/** One invoice with its orders and their items: GET {contacts base}/user/invoice with profileId and invoiceId. */
suspend fun fetchInvoiceDetails(vapt: VaptSyncService, profileId: String, invoiceId: String): InvoiceDetails =
    AbstractDecoder.callApi<InvoiceDetails>(vapt) {
        method = HttpMethod.Get
        url(vapt.config.contactsBaseUrl + "/user/invoice")
        parameter("profileId", profileId)
        parameter("invoiceId", invoiceId)
    }.result as InvoiceDetails
