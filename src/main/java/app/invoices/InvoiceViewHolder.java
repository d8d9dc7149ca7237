package app.invoices;

import androidx.recyclerview.widget.v1;

import app.async.ClickHandler;
import app.binding.FormBinding;
import app.ui.handlers.RowAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import support.Intrinsics;

/**
 * Row holder for one invoice form; every row built with it reports view type 0.
 */
public final class InvoiceViewHolder extends v1 {
    public static final int VIEW_TYPE = 0;

    public final FormBinding binding;
    public final RowAdapter listener;
    public InvoiceAdapter adapter;

    public final List<ShapeableImageView> imageViews;

    public InvoiceViewHolder(RowAdapter listener, FormBinding binding) {
        super(binding.getRootLayout());
        this.listener = listener;

        this.binding = binding;
        // Each of the five binding fields must be a ShapeableImageView, or the cast throws
        // ClassCastException. A null value fails the check, which reports the variable name.
        ShapeableImageView invoiceImage = (ShapeableImageView) binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(invoiceImage, "invoiceImage");
        ShapeableImageView invoiceImage2 = (ShapeableImageView) binding.phoneInput;
        Intrinsics.checkNotNullExpressionValue(invoiceImage2, "invoiceImage2");
        ShapeableImageView invoiceImage3 = (ShapeableImageView) binding.addressInput;
        Intrinsics.checkNotNullExpressionValue(invoiceImage3, "invoiceImage3");
        ShapeableImageView invoiceImage4 = (ShapeableImageView) binding.cityInput;
        Intrinsics.checkNotNullExpressionValue(invoiceImage4, "invoiceImage4");
        ShapeableImageView invoiceImage5 = (ShapeableImageView) binding.zipInput;
        Intrinsics.checkNotNullExpressionValue(invoiceImage5, "invoiceImage5");

        // The list order is fixed: avatar, phone, address, city, zip. Index 0 is always
        // avatarImage.
        this.imageViews = Intrinsics.listOf(invoiceImage, invoiceImage2, invoiceImage3, invoiceImage4, invoiceImage5);
        // The click handler gets the holder itself, so it can reach its listener, binding and
        // adapter.
        binding.submitButton.setOnClickListener(new ClickHandler(this, 19));
    }
}
