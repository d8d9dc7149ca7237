/*
 * Binds one row_share_sample_setting row to typed fields. inflate builds the row and passes its
 * root to bind. bind finds the four child views by id through FragmentOfferBinding.findViews and
 * hands them to the constructor by position.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * View binding of row_share_sample_setting: one option in a trial's settings (radio button, price,
 * profit, popular badge).
 */
public final class RowShareSampleSettingBinding implements ViewBinding {
    public final RelativeLayout relativeLayout;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView badge;

    /**
     * Positions follow the id array in bind, not the field order: radioButton is views[3], after
     * the three texts. Reordering one list without the other makes the casts fail.
     */
    private RowShareSampleSettingBinding(RelativeLayout relativeLayout, View[] views) {
        this.relativeLayout = relativeLayout;
        this.titleText = (TextView) views[0];
        this.subtitleText = (TextView) views[1];
        this.badge = (TextView) views[2];
        this.radioButton = (RadioButton) views[3];
    }

    @Override
    public RelativeLayout getRoot() {
        return relativeLayout;
    }

    public static RowShareSampleSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. With attachToParent true it must be non-null,
        // because the row is added to it afterwards.
        View root = inflater.inflate(R.layout.row_share_sample_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowShareSampleSettingBinding bind(View rootView) {
        int[] ids = {R.id.titleText, R.id.subtitleText, R.id.badge, R.id.radioButton};
        return new RowShareSampleSettingBinding((RelativeLayout) rootView, FragmentOfferBinding.findViews(rootView, ids));
    }
}
