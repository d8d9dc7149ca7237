/*
 * Binds fragment_offer's sixteen required views through an id array rather than nested checks.
 * bind lists the ids in field order, findViews resolves them into an equally ordered View array,
 * and the private constructor casts each slot by index into its typed field. The ids array and the
 * constructor indices must stay in the same order, because nothing else ties a slot to its field.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellalix.R;

/**
 * View binding of fragment_offer: a trial offer's recipient, product, price and quantity, its link
 * and expiry, the send buttons (SMS, email, other app), recycling the link and the loading spinner.
 */
public final class FragmentOfferBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView textRecipientName;
    public final TextView textProductName;
    public final LinearLayout priceLayout;
    public final TextView textPrice;
    public final LinearLayout quantityLayout;
    public final TextView textQuantity;
    public final TextView textOfferLink;
    public final TextView textExpires;
    public final LinearLayout layoutSendAsSms;
    public final TextView textSendAsSms;
    public final LinearLayout layoutSendEmail;
    public final TextView textSendEmail;
    public final LinearLayout layoutOtherMethod;
    public final TextView textOtherMethod;
    public final LinearLayout layoutRecycle;
    public final ProgressBar progressLoading;

    /**
     * Slot i must match ids[i] in bind; for example, slot 3 comes from R.id.text_price and is cast
     * to TextView. Swapping two ids of different view types throws ClassCastException here, and
     * swapping two ids of the same type fills each field with the other's view.
     */
    private FragmentOfferBinding(FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.textRecipientName = (TextView) views[0];
        this.textProductName = (TextView) views[1];
        this.priceLayout = (LinearLayout) views[2];
        this.textPrice = (TextView) views[3];
        this.quantityLayout = (LinearLayout) views[4];
        this.textQuantity = (TextView) views[5];
        this.textOfferLink = (TextView) views[6];
        this.textExpires = (TextView) views[7];
        this.layoutSendAsSms = (LinearLayout) views[8];
        this.textSendAsSms = (TextView) views[9];
        this.layoutSendEmail = (LinearLayout) views[10];
        this.textSendEmail = (TextView) views[11];
        this.layoutOtherMethod = (LinearLayout) views[12];
        this.textOtherMethod = (TextView) views[13];
        this.layoutRecycle = (LinearLayout) views[14];
        this.progressLoading = (ProgressBar) views[15];
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the FrameLayout root, not
        // parent. parent, when given, only supplies LayoutParams and must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOfferBinding bind(View rootView) {
        int[] ids = {R.id.text_recipient_name, R.id.text_product_name, R.id.price_layout, R.id.text_price,
                R.id.quantity_layout, R.id.text_quantity, R.id.text_offer_link, R.id.text_expires,
                R.id.layout_send_as_sms, R.id.text_send_as_sms, R.id.layout_send_email, R.id.text_send_email,
                R.id.layout_other_method, R.id.text_other_method, R.id.layout_recycle, R.id.progress_loading};
        return new FragmentOfferBinding((FrameLayout) rootView, findViews(rootView, ids));
    }

    /**
     * The views of the ids, in their order; a missing one fails naming its id, as generated bindings
     * do. The trial screens' other bindings look their views up with it too.
     */
    public static View[] findViews(View rootView, int[] ids) {
        // The array has one slot per id, so the result is exactly as long as ids; an empty ids
        // array returns an empty array with no lookups.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing view, so later ids are never searched and the
            // message names ids[i] for that view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }
}
