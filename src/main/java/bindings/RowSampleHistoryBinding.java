/*
 * Wraps one inflated trial history row and its views. inflate inflates the row layout, adds the
 * root to the parent only when asked, then looks up five child views by id through
 * FragmentOfferBinding.findViews. getRoot and getRelativeLayout return the same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vellalix.R;
import com.vellalix.databinding.FragmentOfferBinding;

/**
 * View binding of row_sample_history: one trial history event (icon, label, event type, date and
 * credit change).
 */
public final class RowSampleHistoryBinding implements ViewBinding {
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView secondaryLabel;
    public final TextView dateView;
    public final TextView quantityView;

    /**
     * views must be in the order of the ids array in inflate: image, label, secondary label, date,
     * quantity. Any other order, or a view of another type, fails these casts with
     * ClassCastException.
     */
    private RowSampleHistoryBinding(RelativeLayout relativeLayout, View[] views) {
        this.relativeLayout = relativeLayout;
        this.imageView = (ImageView) views[0];
        this.labelView = (TextView) views[1];
        this.secondaryLabel = (TextView) views[2];
        this.dateView = (TextView) views[3];
        this.quantityView = (TextView) views[4];
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return relativeLayout;
    }

    public static RowSampleHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the row itself rather than the parent; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.row_sample_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        int[] ids = {R.id.imageView, R.id.labelView, R.id.secondaryLabel, R.id.dateView, R.id.quantityView};
        return new RowSampleHistoryBinding((RelativeLayout) root, FragmentOfferBinding.findViews(root, ids));
    }
}
