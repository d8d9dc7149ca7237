/*
 * Suspends while collecting the view model's invoice flow, passing each value to a t2_2 built from
 * the fragment.
 */
package app.ui.invoice

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsFragment
import com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsViewModel

class InvoiceDetailsCollector(private val fragment: InvoiceDetailsFragment) {

    // جمع بيانات الفاتورة مع ربطها بدورة حياة الجزء
    suspend fun collectInvoice() {
        // The cast throws ClassCastException if viewModel.value holds another type.
        val viewModel = fragment.viewModel.value as InvoiceDetailsViewModel
        c_2.F(viewModel.invoice, fragment.lifecycle).collect(t2_2(fragment, 17))
    }
}
