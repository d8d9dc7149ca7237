package com.vellalix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * View binding of fragment_samples_share, its fields named as the share screen reads them: the add
 * button is priceText, the remove button rootLayout, the options' container radioButton, the part
 * shown once options arrive optionLayout, and the pull-to-refresh root refreshLayout.
 */
public final class FragmentSamplesShareBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout optionLayout;
    public final ImageView rootLayout;
    public final TextView quantityText;
    public final ImageView priceText;
    public final LinearLayout radioButton;

    private FragmentSamplesShareBinding(SwipeRefreshLayout refreshLayout, View[] views) {
        this.refreshLayout = refreshLayout;
        this.optionLayout = (RelativeLayout) views[0];
        this.rootLayout = (ImageView) views[1];
        this.quantityText = (TextView) views[2];
        this.priceText = (ImageView) views[3];
        this.radioButton = (LinearLayout) views[4];
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }

    public static FragmentSamplesShareBinding bind(View rootView) {
        int[] ids = {R.id.option_layout, R.id.remove_quantity, R.id.quantity_text, R.id.add_quantity, R.id.layout_options};
        return new FragmentSamplesShareBinding((SwipeRefreshLayout) rootView, FragmentOfferBinding.findViews(rootView, ids));
    }
}
