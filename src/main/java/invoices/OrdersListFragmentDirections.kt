package invoices

import android.content.ContentValues
import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellalix.R

/** The orders list's way on: to the invoice details, with the invoice's values as "params". */
object OrdersListFragmentDirections {

    @JvmStatic
    fun actionInvoiceDetails(params: ContentValues): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_ordersListFragment_to_invoiceDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("params", params) }
    }
}
