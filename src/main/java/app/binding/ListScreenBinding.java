/*
 * Binds a list screen's root, list and empty-state view. The variant is chosen by the caller in
 * the general constructor and fixed at 5 in the SwipeRefreshLayout one. getRoot maps each variant
 * to a typed root: LinearLayout for 1 and 4, ConstraintLayout for 2 and 3, SwipeRefreshLayout for
 * 5, and RelativeLayout for 0 and any value not listed.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ViewGroup rootView;

    public final View emptyText;

    public final View recyclerView;

    /**
     * The caller must pass a variant whose getRoot branch matches the real root type, since
     * nothing here checks it. A mismatch surfaces as ClassCastException when getRoot is called.
     */
    public ListScreenBinding(ViewGroup rootView, View emptyText, View recyclerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public ListScreenBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView,
            TextView emptyText) {
        this.variant = 5;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public final LinearLayout getRootLinearLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Both branches cast the same field, so the variant does not change the result. Only
        // getRoot's routing keeps the cast aligned with the root type.
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootRelativeLayout();
            case 1:
                return getRootLinearLayout();
            case 2:
                return getRootConstraintLayout();
            case 3:
                return getRootConstraintLayout();
            case 4:
                return getRootLinearLayout();
            case 5:
                return (SwipeRefreshLayout) rootView;
            default:
                return getRootRelativeLayout();
        }
    }

    public final RelativeLayout getRootRelativeLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    public final ConstraintLayout getRootConstraintLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // As in the other typed getters, the listed case and the default perform an identical
        // cast.
        switch (variant) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
