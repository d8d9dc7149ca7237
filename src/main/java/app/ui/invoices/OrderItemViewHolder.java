/*
 * Holds one order-item row's binding plus price and visibility state that OrderItemAdapter
 * rewrites on every bind.
 */
package app.ui.invoices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.invoice.InvoiceDetails;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Line total before discount: unit price, or quantity times unit price.
     */
    public double rawPrice;

    public double reducedTotal;

    public final String currency;

    public int multipliedPriceVisibility;
    public int discountVisibility;

    public final MultiLayoutBinding binding;

    public OrderItemViewHolder(OrderItemAdapter adapter, MultiLayoutBinding binding) {

        super(binding.asConstraintLayout());
        this.binding  = binding;

        InvoiceDetails details = adapter.viewModel.orders;
        // The currency is read once from the invoice details, with "USD" as the fallback; later
        // changes to the details do not reach existing holders.
        this.currency         = details != null && details.currency != null ? details.currency : "USD";

        multipliedPriceVisibility = View.GONE;
        discountVisibility        = View.GONE;
    }
}
