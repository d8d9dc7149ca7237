/*
 * Inflates or binds row_share_sample_loading_option and keeps its RelativeLayout root and three
 * text views (title, subtitle, badge) in final fields. inflate hands the new view to bind. bind
 * passes the three ids to FragmentOfferBinding.findViews and gives the resulting array to the
 * private constructor, which reads the views by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vellalix.R;
import com.vellalix.databinding.FragmentOfferBinding;

/**
 * View binding of row_share_sample_loading_option: one paid option of a trial being shared (price,
 * profit, popular badge).
 */
public final class RowShareSampleLoadingOptionBinding implements ViewBinding {
    public final RelativeLayout relativeLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView badge;

    /**
     * views must hold title, subtitle and badge in that order, matching the ids array in bind.
     * Each is cast to TextView, so a view of another class throws ClassCastException.
     */
    private RowShareSampleLoadingOptionBinding(RelativeLayout relativeLayout, View[] views) {
        this.relativeLayout = relativeLayout;
        this.titleText = (TextView) views[0];
        this.subtitleText = (TextView) views[1];
        this.badge = (TextView) views[2];
    }

    @Override
    public RelativeLayout getRoot() {
        return relativeLayout;
    }

    /**
     * Inflated unattached, so the root takes layout params from parent; it is added to parent only
     * when attachToParent is true.
     */
    public static RowShareSampleLoadingOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_share_sample_loading_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so a row view inflated elsewhere can be bound. The root must be a RelativeLayout, or
     * the cast throws ClassCastException.
     */
    public static RowShareSampleLoadingOptionBinding bind(View rootView) {
        int[] ids = {R.id.titleText, R.id.subtitleText, R.id.badge};
        return new RowShareSampleLoadingOptionBinding((RelativeLayout) rootView, FragmentOfferBinding.findViews(rootView, ids));
    }
}
