/*
 * Binds invoice order items into rows. Each row shows a description split into subtitle and title,
 * the discounted total, the struck-through total before discount, a "quantity x unit price"
 * caption and an image loaded with Glide. Prices are worked out on every bind and stored on the
 * view holder, whose currency comes from the view model's invoice details. Rows are inflated from
 * one fixed layout and each required child view is looked up; if any is absent, creation throws
 * with that view's resource name.
 */
package app.ui.invoices;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.invoice.OrderItem;
import app.media.RelativePathUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import java.util.List;

import app.helpers.AppUtils;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderItemAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list; assigning a new list here does not notify the adapter by itself.
     */
    public List items;
    /**
     * Read by each new OrderItemViewHolder for the invoice currency.
     */
    public final OrderDetailsAdapter viewModel;

    public OrderItemAdapter(OrderDetailsAdapter viewModel) {

        super();
        this.items = CollectionsKt.emptyList();
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {

        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        OrderItem item   = (OrderItem) this.items.get(position);
        MultiLayoutBinding binding = holder.binding;

        Intrinsics.checkNotNullParameter(item, "item");

        // priceDiscount is an absolute amount taken off the line total. Any value above zero shows
        // the struck-through raw price.
        double itemPrice         = item.priceDiscount;
        holder.discountVisibility = itemPrice > 0.0 ? View.VISIBLE : View.GONE;

        int quantity             = item.quantity;
        double unitPrice         = item.unitPrice;
        double priceTotal;

        // With quantity 1 the raw price is the unit price and the caption is hidden; for example
        // unit 10.00 and discount 2.00 give raw 10.00 and reduced 8.00. Any other quantity,
        // including 0, multiplies: quantity 3 at 4.50 with discount 2.00 gives raw 13.50, reduced
        // 11.50 and a visible caption "3 x 4.50".
        if (quantity == 1) {
            holder.rawPrice = unitPrice;
            holder.reducedTotal = holder.rawPrice - itemPrice;
            holder.multipliedPriceVisibility = View.GONE;
        } else {
            priceTotal = quantity * unitPrice;
            holder.rawPrice = priceTotal;
            priceTotal -= itemPrice;
            holder.reducedTotal = priceTotal;
            holder.multipliedPriceVisibility = View.VISIBLE;
        }
        // Splits on every ':' with no limit. "Size:Large" gives subtitle "Size" and title "Large".
        // Text with no colon, or with two or more colons such as "a:b:c", takes the else branch:
        // only the first part becomes the subtitle and the title is empty.
        List descriptionParts = StringsKt.split(item.description, new char[] {':'}, false, 0);
        if(descriptionParts.size() == 2) {
            ((TextView) binding.subtitleText).setText((CharSequence) descriptionParts.get(0));
            binding.titleText.setText((CharSequence) descriptionParts.get(1));
        } else {
            ((TextView) binding.subtitleText).setText((CharSequence) descriptionParts.get(0));
            binding.titleText.setText((CharSequence) "");
        }
        ((TextView) binding.pictureView).setText(AppUtils.formatCurrency(holder.currency, holder.reducedTotal));
        ((TextView) binding.iconImage).setText(AppUtils.formatCurrency(holder.currency, holder.rawPrice));
        ((TextView) binding.iconImage).setPaintFlags(16);
        ((TextView) binding.captionText).setText(quantity + " x " + AppUtils.formatCurrency(holder.currency, unitPrice));
        ((TextView) binding.iconImage).setVisibility(holder.discountVisibility);
        ((TextView) binding.captionText).setVisibility(holder.multipliedPriceVisibility);
        // A null image falls back to a fixed placeholder URL. The picture is center-cropped
        // without animation, and the placeholder drawable shows both while loading and on error.
        CenterCrop transformation = new CenterCrop();
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(new RelativePathUrl(item.image != null ? item.image : "https://media.shop.example/img/icons/order_item_image_placeholder.png")).transform(transformation)).dontAnimate()).placeholder(R.drawable.image_placeholder)).error(R.drawable.image_placeholder)).into((ShapeableImageView) binding.container);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recycler, int viewType) {

        MultiLayoutBinding binding;

        // Kotlin-style null check; a null parent throws, naming it "parent".
        Intrinsics.checkNotNullParameter(recycler, "parent");

        Context context    = recycler.getContext();
        LayoutInflater ldr = LayoutInflater.from(context);
        View view          = ldr.inflate(R.layout.row_invoice_order_item, recycler, false);

        // missingId always holds the ID being looked up right now, so the exception at the end
        // names the first required view that was not found; if item_image is absent, it reports
        // item_image.
        int missingId = R.id.headlines_container;
        RelativeLayout headlinesContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view, R.id.headlines_container);
        if (headlinesContainer != null) {
            missingId = R.id.item_Description;

            TextView itemDescription = (TextView) com.bumptech.glide.e_2.C(view, R.id.item_Description);

            if (itemDescription != null) {
                missingId = R.id.item_headline;

                TextView itemHeadline = (TextView) com.bumptech.glide.e_2.C(view, R.id.item_headline);

                if (itemHeadline != null) {
                    missingId = R.id.item_image;

                    ShapeableImageView itemImage = (ShapeableImageView) com.bumptech.glide.e_2.C(view, R.id.item_image);

                    if (itemImage != null) {
                        missingId = R.id.item_multiplied_price;

                        TextView itemMultipliedPrice = (TextView) com.bumptech.glide.e_2.C(view, R.id.item_multiplied_price);

                        if (itemMultipliedPrice != null) {
                            missingId = R.id.item_reduced_price;

                            TextView itemReducedPrice = (TextView) com.bumptech.glide.e_2.C(view, R.id.item_reduced_price);

                            if (itemReducedPrice != null) {
                                missingId = R.id.item_regular_price;

                                TextView itemRegularPrice = (TextView) com.bumptech.glide.e_2.C(view, R.id.item_regular_price);

                                if (itemRegularPrice != null) {
                                    missingId = R.id.price_container;

                                    RelativeLayout priceContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view, R.id.price_container);

                                    if (priceContainer != null) {
                                        missingId = R.id.separator;

                                        View separator = com.bumptech.glide.e_2.C(view, R.id.separator);

                                        if (separator != null) {
                                            // Reached only when all nine child views are present;
                                            // the inflated root is assumed to be a
                                            // ConstraintLayout.
                                            binding = new MultiLayoutBinding((ConstraintLayout) view, headlinesContainer, itemDescription, itemHeadline, itemImage, itemMultipliedPrice, itemReducedPrice, itemRegularPrice, priceContainer, separator);
                                            return new OrderItemViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing ID into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
