/*
 * Covers a family of small layouts that share a root plus one progress-related view, identified by
 * a variant number. The only factory here, inflate, builds variant 10 from the
 * messages_progress_bar_item layout. getRoot dispatches on the variant to plain casts or to typed
 * getters. For variants 1 and 4, those getters return the progressBar field instead of rootView,
 * so the roles of the two fields swap.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ViewGroup rootView;

    public final View progressBar;

    public ProgressBinding(int variant, View progressBar, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * Takes the same data in a different argument order and lets rootView be a
     * FragmentContainerView, which getRoot returns directly for variant 0.
     */
    public ProgressBinding(ViewGroup progressBar, FragmentContainerView rootView, int variant) {
        this.variant = variant;
        this.progressBar = progressBar;
        this.rootView = rootView;
    }

    public final LinearLayout getRootLinearLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Variants 6, 7, 8 and the default share one cast, so the result is the same for every
        // variant.
        switch (variant) {
            case 6:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            case 8:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return (FragmentContainerView) rootView;
            case 1:
                return getRootConstraintLayout();
            case 2:
                return (FrameLayout) rootView;
            case 3:
                return getRootConstraintLayout();
            case 4:
                return getRootSwipeRefreshLayout();
            case 5:
                return (RelativeLayout) rootView;
            case 6:
                return getRootLinearLayout();
            case 7:
                return getRootLinearLayout();
            case 8:
                return getRootLinearLayout();
            case 9:
                return getRootSwipeRefreshLayout();
            case 10:
                return getRootLinearLayout();
            case 11:
                return (TabLayout) rootView;
            default:
                return getRootSwipeRefreshLayout();
        }
    }

    public final ConstraintLayout getRootConstraintLayout() {
        // Variant 1 returns progressBar cast to ConstraintLayout, so a variant 1 binding needs its
        // ConstraintLayout in that slot. Every other variant casts rootView.
        switch (variant) {
            case 1:
                return (ConstraintLayout) progressBar;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public final SwipeRefreshLayout getRootSwipeRefreshLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Variant 4 likewise reads progressBar; every other variant, including 9, casts rootView.
        switch (variant) {
            case 4:
                return (SwipeRefreshLayout) progressBar;
            case 9:
                return (SwipeRefreshLayout) rootView;
            default:
                return (SwipeRefreshLayout) rootView;
        }
    }

    public static ProgressBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // With attachToRoot false, parent only supplies layout parameters and the inflated row is
        // not added to it here.
        View root = inflater.inflate(R.layout.messages_progress_bar_item, parent, false);
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progressBar);
        // A missing progressBar child is reported with the id's resource name, which turns a
        // layout mismatch into a descriptive NullPointerException.
        if (progressBar == null) {
            String missingId = root.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Variant 10 sends getRoot through getRootLinearLayout, which matches the LinearLayout
        // cast applied to root here.
        return new ProgressBinding(10, progressBar, (LinearLayout) root);
    }
}
