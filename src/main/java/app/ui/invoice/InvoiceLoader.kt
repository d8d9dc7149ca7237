package app.ui.invoice

import androidx.lifecycle.viewModelScope
import app.util3.AppUtils
import com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class InvoiceLoader(
    private val viewModel: InvoiceDetailsViewModel,
    private val invoiceId: String
) {
    suspend fun load() {
        try {
            val data = AppUtils.getProfileById(viewModel.api, invoiceId)
            // Skipped when the fetch throws.
            viewModel.invoice.value = data
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // تمرير رسالة الخطأ إلى قناة الأحداث
            viewModel.events.emit(e.message)
        } finally {
            // Runs after both success and failure, so the loading flag is always cleared.
            viewModel.isLoading.value = false
        }
    }
}

/** Loads the invoice's customer (the profile it was made for) into the view model. */
fun InvoiceDetailsViewModel.loadInvoice(profileId: String) {
    isLoading.value = true
    viewModelScope.launch { InvoiceLoader(this@loadInvoice, profileId).load() }
}
