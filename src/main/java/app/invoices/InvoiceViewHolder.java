/*
 * Invoice list row holder. It keeps the row binding, the listener, the bound status and the row's
 * five item pictures in fixed order, and makes the whole row clickable.
 */
package app.invoices;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ClickHandler;
import bindings.RowInvoiceItemBinding;
import app.ui.handlers.RowAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import invoices.InvoiceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class InvoiceViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type this holder stands for.
     */
    public static final int VIEW_TYPE = 0;

    public final RowInvoiceItemBinding binding;
    public final RowAdapter listener;
    /** The status the row shows; set when it is bound. */
    public InvoiceStatus status;

    public final List<ShapeableImageView> imageViews;

    /**
     * The binding's root becomes the holder's item view, so the binding must be inflated before
     * construction.
     */
    public InvoiceViewHolder(RowAdapter listener, RowInvoiceItemBinding binding) {
        super(binding.getRoot());
        this.listener = listener;

        this.binding = binding;
        // The row's five item pictures; a missing one fails the check, which reports its name.
        ShapeableImageView invoiceImage = binding.invoiceImage1;
        Intrinsics.checkNotNullExpressionValue(invoiceImage, "invoiceImage");
        ShapeableImageView invoiceImage2 = binding.invoiceImage2;
        Intrinsics.checkNotNullExpressionValue(invoiceImage2, "invoiceImage2");
        ShapeableImageView invoiceImage3 = binding.invoiceImage3;
        Intrinsics.checkNotNullExpressionValue(invoiceImage3, "invoiceImage3");
        ShapeableImageView invoiceImage4 = binding.invoiceImage4;
        Intrinsics.checkNotNullExpressionValue(invoiceImage4, "invoiceImage4");
        ShapeableImageView invoiceImage5 = binding.invoiceImage5;
        Intrinsics.checkNotNullExpressionValue(invoiceImage5, "invoiceImage5");

        // The list order is fixed: the row's first picture is index 0.
        this.imageViews = CollectionsKt.listOf(invoiceImage, invoiceImage2, invoiceImage3, invoiceImage4, invoiceImage5);
        // The handler gets this holder after listener, binding and imageViews are set. status
        // stays unset until the row is bound.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 19));
    }
}
