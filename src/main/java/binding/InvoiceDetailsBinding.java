/*
 * Inflates the invoice_details layout and holds typed references to its eight TextViews under a
 * NestedScrollView root. inflate inflates without attaching and adds the view to the parent only
 * when asked. It then checks that every required ID is present before building the binding, so a
 * binding is never constructed with a missing view. The constructor only stores the references,
 * and getRoot returns the scroll view for callers to place in a hierarchy.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * Binding of invoice_details: the invoice's customer and its summary rows.
 */
public final class InvoiceDetailsBinding implements ViewBinding {
    /**
     * inflate casts the inflated view to this type, so the layout's root must be a
     * NestedScrollView or a ClassCastException follows.
     */
    public final NestedScrollView root;
    public final TextView customerNameTextView;
    public final TextView customerRankTextView;
    public final TextView invoiceDateText;
    public final TextView invoicePaymentStatusText;
    public final TextView invoicePaidOnText;
    public final TextView invoicePaymentAmountText;
    public final TextView invoiceNumberOrdersText;
    public final TextView invoiceNumberRecurringText;

    public InvoiceDetailsBinding(NestedScrollView root, TextView customerNameTextView,
            TextView customerRankTextView, TextView invoiceDateText, TextView invoicePaymentStatusText,
            TextView invoicePaidOnText, TextView invoicePaymentAmountText,
            TextView invoiceNumberOrdersText, TextView invoiceNumberRecurringText) {
        this.root = root;
        this.customerNameTextView = customerNameTextView;
        this.customerRankTextView = customerRankTextView;
        this.invoiceDateText = invoiceDateText;
        this.invoicePaymentStatusText = invoicePaymentStatusText;
        this.invoicePaidOnText = invoicePaidOnText;
        this.invoicePaymentAmountText = invoicePaymentAmountText;
        this.invoiceNumberOrdersText = invoiceNumberOrdersText;
        this.invoiceNumberRecurringText = invoiceNumberRecurringText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InvoiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand below keeps inflation the same
        // either way, while a non-null parent still supplies the root's layout parameters.
        View view = inflater.inflate(R.layout.invoice_details, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        int[] ids = {R.id.customer_name_text_view, R.id.customer_rank_text_view, R.id.invoice_date_text,
                R.id.invoice_payment_status_text, R.id.invoice_paid_on_text, R.id.invoice_payment_amount_text,
                R.id.invoice_number_orders_text, R.id.invoice_number_recurring_text};
        // Every ID is checked before any cast or construction, and the first missing one raises a
        // NullPointerException naming its resource. For example, a layout lacking
        // invoice_paid_on_text fails there even if the later IDs are present.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // findViewById is called again for each view rather than reused from the check; the loop
        // above guarantees that none of these returns null.
        return new InvoiceDetailsBinding((NestedScrollView) view, view.findViewById(R.id.customer_name_text_view),
                view.findViewById(R.id.customer_rank_text_view), view.findViewById(R.id.invoice_date_text),
                view.findViewById(R.id.invoice_payment_status_text), view.findViewById(R.id.invoice_paid_on_text),
                view.findViewById(R.id.invoice_payment_amount_text), view.findViewById(R.id.invoice_number_orders_text),
                view.findViewById(R.id.invoice_number_recurring_text));
    }
}
