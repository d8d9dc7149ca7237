/*
 * Holds one order card whose binding has a nested RecyclerView of line items.
 */
package app.ui.invoices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderViewHolderBinding;
import app.invoice.InvoiceDetails;

import com.vellalix.ui.user.invoices.orderslist.OrderAdapter$OrderViewHolder$layoutManager$1;

public final class OrderViewHolder extends RecyclerView.ViewHolder {

    public final String currency;
    public final OrderViewHolderBinding binding;

    public OrderViewHolder(OrderDetailsAdapter viewModel, OrderViewHolderBinding binding) {

        super(binding.root);

        this.binding = binding;

        // Each card gets its own item adapter over the shared view model; its items list stays
        // empty until something assigns it.
        OrderItemAdapter adapter = new OrderItemAdapter(viewModel);

        View root = binding.root;

        // The layout manager is built from the root view's context and set before the adapter.
        OrderAdapter$OrderViewHolder$layoutManager$1 layoutManager = new OrderAdapter$OrderViewHolder$layoutManager$1(root.getContext());
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        InvoiceDetails details = viewModel.orders;

        // The currency is taken once when the holder is built, falling back to "USD" if the
        // details or their currency are null.
        this.currency = details != null && details.currency != null ? details.currency : "USD";

    }

}
