/*
 * Inflates row_invoice_order and gathers its LinearLayout root and eleven child views into final
 * fields for one invoice order row. inflate checks every required id before building anything,
 * then looks each view up again and passes it to the public constructor, which only stores them.
 * The constructor can also be called directly with views found elsewhere; then nothing is checked
 * and null arguments stay null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * Binding of row_invoice_order: one order of an invoice with its items list and its totals.
 */
public final class OrderViewHolderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView orderIdText;
    public final TextView orderNameText;
    public final TextView orderDateText;
    public final RecyclerView recyclerView;
    public final TextView subtotalText;
    public final RelativeLayout handlingContainer;
    public final TextView handlingText;
    public final RelativeLayout discountContainer;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView totalText;

    public OrderViewHolderBinding(LinearLayout root, TextView orderIdText, TextView orderNameText,
            TextView orderDateText, RecyclerView recyclerView, TextView subtotalText,
            RelativeLayout handlingContainer, TextView handlingText, RelativeLayout discountContainer,
            TextView discountText, TextView taxText, TextView totalText) {
        this.root = root;
        this.orderIdText = orderIdText;
        this.orderNameText = orderNameText;
        this.orderDateText = orderDateText;
        this.recyclerView = recyclerView;
        this.subtotalText = subtotalText;
        this.handlingContainer = handlingContainer;
        this.handlingText = handlingText;
        this.discountContainer = discountContainer;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the root still takes layout params from parent; it is added to
        // parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.row_invoice_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // order_items_recycler is the id behind the recyclerView field. Only ids in this array are
        // checked, so a new required view must be added here as well as to the constructor call
        // below.
        int[] ids = {R.id.order_id_text, R.id.order_name_text, R.id.order_date_text, R.id.order_items_recycler,
                R.id.subtotal_text, R.id.handling_container, R.id.handling_text, R.id.discount_container,
                R.id.discount_text, R.id.tax_text, R.id.total_text};
        // Checking all ids first means a missing view throws before the constructor runs, naming
        // the first absent id in array order. For example, a layout lacking both discount_text and
        // total_text reports discount_text.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Every view is looked up a second time here. findViewById's return type is inferred from
        // the matching constructor parameter, so a view of the wrong class throws
        // ClassCastException, and the root cast requires the layout's top view to be a
        // LinearLayout.
        return new OrderViewHolderBinding((LinearLayout) view, view.findViewById(R.id.order_id_text),
                view.findViewById(R.id.order_name_text), view.findViewById(R.id.order_date_text),
                view.findViewById(R.id.order_items_recycler), view.findViewById(R.id.subtotal_text),
                view.findViewById(R.id.handling_container), view.findViewById(R.id.handling_text),
                view.findViewById(R.id.discount_container), view.findViewById(R.id.discount_text),
                view.findViewById(R.id.tax_text), view.findViewById(R.id.total_text));
    }
}
