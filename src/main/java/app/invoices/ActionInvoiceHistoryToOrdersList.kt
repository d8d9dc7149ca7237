/*
 * A navigation action from invoice history to the orders list that carries a ContentValues under
 * the key "params". a() builds the argument Bundle and b() returns the action id.
 */
package app.invoices

import android.content.ContentValues
import android.os.Bundle
import android.os.Parcelable
import com.vellalix.R
import java.io.Serializable
import z5.b0_2

class ActionInvoiceHistoryToOrdersList internal constructor(val params: ContentValues) :
    b0_2 {

    override val actionId = R.id.action_invoiceHistoryFragment_to_ordersListFragment

    override fun a(): Bundle {
        val result = Bundle()
        // ContentValues is Parcelable on Android, so the first branch stores it with
        // putParcelable. The Serializable and exception branches apply only if that type check
        // fails.
        when {
            Parcelable::class.java.isAssignableFrom(ContentValues::class.java) -> result.putParcelable(
                "params",
                params as Parcelable
            )

            Serializable::class.java.isAssignableFrom(ContentValues::class.java) -> result.putSerializable(
                "params",
                params as Serializable
            )

            else -> throw UnsupportedOperationException(
                ContentValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun b(): Int {
        return actionId
    }

    /**
     * Equality and hash code use only params, so two actions holding equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionInvoiceHistoryToOrdersList) return false

        return params == other.params
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ActionInvoiceHistoryFragmentToOrdersListFragment(params=$params)"
    }
}
