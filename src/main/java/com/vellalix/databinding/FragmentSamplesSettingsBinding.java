/*
 * Binds the six views of fragment_samples_settings to typed fields under a SwipeRefreshLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up each id through
 * FragmentOfferBinding.findViews and passes the resulting array to the constructor, in the same
 * order as its id array.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * View binding of fragment_samples_settings: the quantity picker (remove, count, add), the rows of
 * the options and the loading spinner, under a pull-to-refresh root.
 */
public final class FragmentSamplesSettingsBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final LinearLayout quantityLayout;
    public final ImageView removeQuantity;
    public final TextView quantityText;
    public final ImageView addQuantity;
    public final LinearLayout layoutPlaceholder;
    public final ProgressBar progressBarLoading;

    /**
     * Each index must match its position in the id array in bind: 0 is quantity_layout and 5 is
     * progress_bar_loading. If the view at an index has another type, its cast here throws.
     */
    private FragmentSamplesSettingsBinding(SwipeRefreshLayout rootView, View[] views) {
        this.rootView = rootView;
        this.quantityLayout = (LinearLayout) views[0];
        this.removeQuantity = (ImageView) views[1];
        this.quantityText = (TextView) views[2];
        this.addQuantity = (ImageView) views[3];
        this.layoutPlaceholder = (LinearLayout) views[4];
        this.progressBarLoading = (ProgressBar) views[5];
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentSamplesSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only supplies layout params. When attachToParent is true
        // the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_samples_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSamplesSettingsBinding bind(View rootView) {
        int[] ids = {R.id.quantity_layout, R.id.remove_quantity, R.id.quantity_text, R.id.add_quantity,
                R.id.layout_placeholder, R.id.progress_bar_loading};
        // The layout's root must be a SwipeRefreshLayout, or this cast throws.
        return new FragmentSamplesSettingsBinding((SwipeRefreshLayout) rootView, FragmentOfferBinding.findViews(rootView, ids));
    }
}
