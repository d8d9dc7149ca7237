/*
 * Inflates row_invoice_item and keeps typed references to its status, price, ID and date texts, a
 * vertical divider view and five image views. inflate adds the view to the parent only when asked
 * and a parent exists. It then verifies all ten required IDs and builds the binding. The
 * constructor only stores references, and getRoot returns the ConstraintLayout root, under which
 * every bound view sits.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

/**
 * Binding of row_invoice_item: one invoice of the order history.
 */
public final class RowInvoiceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so any view class carrying this ID in the layout satisfies it.
     */
    public final View verticalLine;
    public final TextView invoiceStatus;
    public final TextView invoicePrice;
    public final TextView invoiceId;
    public final TextView invoiceDate;
    /**
     * The five image views are separate fields with no list or array over them, so code that fills
     * them by index must map 1 to 5 onto these fields itself.
     */
    public final ShapeableImageView invoiceImage1;
    public final ShapeableImageView invoiceImage2;
    public final ShapeableImageView invoiceImage3;
    public final ShapeableImageView invoiceImage4;
    public final ShapeableImageView invoiceImage5;

    public RowInvoiceItemBinding(ConstraintLayout root, View verticalLine, TextView invoiceStatus,
            TextView invoicePrice, TextView invoiceId, TextView invoiceDate,
            ShapeableImageView invoiceImage1, ShapeableImageView invoiceImage2,
            ShapeableImageView invoiceImage3, ShapeableImageView invoiceImage4,
            ShapeableImageView invoiceImage5) {
        this.root = root;
        this.verticalLine = verticalLine;
        this.invoiceStatus = invoiceStatus;
        this.invoicePrice = invoicePrice;
        this.invoiceId = invoiceId;
        this.invoiceDate = invoiceDate;
        this.invoiceImage1 = invoiceImage1;
        this.invoiceImage2 = invoiceImage2;
        this.invoiceImage3 = invoiceImage3;
        this.invoiceImage4 = invoiceImage4;
        this.invoiceImage5 = invoiceImage5;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RowInvoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent supply layout parameters without
        // adding the view yet; attachment happens below only on request.
        View view = inflater.inflate(R.layout.row_invoice_item, parent, false);
        // A null parent with attachToParent true is tolerated here: the view is simply returned
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        int[] ids = {R.id.vertical_line, R.id.invoice_status, R.id.invoice_price, R.id.invoice_id,
                R.id.invoice_date, R.id.invoice_image_1, R.id.invoice_image_2, R.id.invoice_image_3,
                R.id.invoice_image_4, R.id.invoice_image_5};
        // All ten IDs are checked before construction. The first missing one throws a
        // NullPointerException whose message ends with that ID's resource name, so no binding is
        // half-built.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The cast requires the layout's root to be a ConstraintLayout. The TextView and
        // ShapeableImageView fields take their types from findViewById's generic return, so a
        // different view class at those IDs fails with a ClassCastException.
        return new RowInvoiceItemBinding((ConstraintLayout) view, view.findViewById(R.id.vertical_line),
                view.findViewById(R.id.invoice_status), view.findViewById(R.id.invoice_price),
                view.findViewById(R.id.invoice_id), view.findViewById(R.id.invoice_date),
                view.findViewById(R.id.invoice_image_1), view.findViewById(R.id.invoice_image_2),
                view.findViewById(R.id.invoice_image_3), view.findViewById(R.id.invoice_image_4),
                view.findViewById(R.id.invoice_image_5));
    }
}
