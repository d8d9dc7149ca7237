/*
 * Lists each order of an InvoiceDetails in a RecyclerView, filling a card with its name, type
 * label, date, money lines and a nested list of its items. Callers set orders, and each bind reads
 * the order at the given position from it.
 */
package app.ui.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.OrderViewHolderBinding
import app.helpers.AppUtils
import app.invoice.InvoiceDetails
import app.invoices.OrderType

class OrderDetailsAdapter : RecyclerView.Adapter<OrderViewHolder>() {
    @JvmField var orders: InvoiceDetails? = null
    /**
     * Gives zero rows while orders or its order list is null, so nothing binds until both are set.
     */
    override fun getItemCount() = orders?.orders?.size ?: 0

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            this,
            OrderViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    public override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        if (orders == null) return
        with(holder) {
            binding.orderIdText.text = orders!!.orders!![position].displayName
            // Unknown order types fall back to the default label
            val type = try {
                // Uppercasing makes the lookup ignore the stored case.
                OrderType.valueOf(orders!!.orders!![position].orderType.uppercase()).label
            } catch (e: Throwable) {
                OrderType.DEFAULT.label
            }
            binding.orderNameText.text = type

            binding.orderDateText.text =
                java.text.DateFormat.getDateTimeInstance(
                    2,
                    2
                ).format(orders!!.orders!![position].timestamp)

            // The currency comes from the view holder and is shared by every amount on this card.
            val currency = holder.currency
            binding.subtotalText.text = AppUtils.formatCurrency(
                currency,
                orders!!.orders!![position].subtotal
            )

            // Only an exact 0.0 hides the row; any other amount, negative included, is shown.
            if (orders!!.orders!![position].handlingAndShipping == 0.0)
                binding.handlingContainer.visibility = View.GONE
            else {
                binding.handlingContainer.visibility = View.VISIBLE
                binding.handlingText.text =
                    AppUtils.formatCurrency(
                        currency,
                        orders!!.orders!![position].handlingAndShipping
                    )
            }

            if (orders!!.orders!![position].totalDiscount == 0.0)
                binding.discountContainer.visibility = View.GONE
            else {
                binding.discountContainer.visibility = View.VISIBLE
                // The amount is formatted as given and prefixed with a minus sign.
                binding.discountText.text = "-${
                    AppUtils.formatCurrency(
                        currency,
                        orders!!.orders!![position].totalDiscount
                    )
                }"
            }

            binding.taxText.text =
                AppUtils.formatCurrency(
                    currency,
                    orders!!.orders!![position].estimatedTax
                )
            binding.totalText.text =
                AppUtils.formatCurrency(currency, orders!!.orders!![position].amount)

            (binding.recyclerView.adapter as OrderItemAdapter).apply {
                // Assumes the nested list's adapter is an OrderItemAdapter, since the cast throws
                // otherwise; the whole nested list is redrawn because its items are replaced.
                items = orders!!.orders!![position].orderItems
                notifyDataSetChanged()
            }
        }
    }
}
