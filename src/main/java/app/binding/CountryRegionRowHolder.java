/*
 * Holds the views of one inflated layout in four generic slots plus a viewType code that tells
 * getRoot which slot holds the root and what type to cast it to. inflate builds a row from one
 * layout, confirms its three children exist, and gives it code 15. The constructors fill the slots
 * in different positional orders. The code a caller passes must therefore match the type of the
 * view that ends up in the slot getRoot reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellalix.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several layouts; {@code viewType} tells which layout
 * the four view slots were filled from.
 */
public final class CountryRegionRowHolder implements ViewBinding {
    /**
     * Selects the slot and cast in getRoot: for example, 0 reads first as a CoordinatorLayout,
     * while 7, 8, 12 and 16 read fourth as a RelativeLayout.
     */
    public final int viewType;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    /**
     * Stores the arguments in slot order; inflate reaches this overload, so first gets the root,
     * second the divider, third the chevron image and fourth the name text.
     */
    public CountryRegionRowHolder(ViewGroup first, View second, View third, View fourth, int viewType) {
        this.viewType = viewType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Passing false keeps the row unattached, with parent only supplying layout parameters. id is
     * updated just before each child lookup, so when a lookup yields null the NullPointerException
     * names that resource; for example, a missing chevron reports image_chevron.
     */
    public static CountryRegionRowHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.row_country_region_location, parent, false);
        int id = R.id.divider;
        View divider = com.bumptech.glide.e_2.C(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.image_chevron;
            ImageView imageChevron = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.image_chevron);
            if (imageChevron != null) {
                id = R.id.name_text;
                TextView nameText = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.name_text);
                if (nameText != null) {
                    // The root must really be a ConstraintLayout or this cast throws
                    // ClassCastException; code 15 later routes getRoot through getConstraintLayout
                    // to this same view.
                    return new CountryRegionRowHolder((ConstraintLayout) rootView, divider, imageChevron, nameText, 15);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike the first overload, the third argument goes to fourth and the fourth argument to
     * third, so the RelativeLayout passed third is what getRelativeLayout reads.
     */
    public CountryRegionRowHolder(ViewGroup first, View second, RelativeLayout fourth, ViewGroup third, int viewType) {
        this.viewType = viewType;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The leading RelativeLayout lands in fourth and the next three arguments fill first, second
     * and third, so getRelativeLayout again finds it in fourth.
     */
    public CountryRegionRowHolder(RelativeLayout fourth, View first, View second, View third, int viewType) {
        this.viewType = viewType;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LinearLayout getLinearLayout() {
        switch(this.viewType) {
            case 6:
                return (LinearLayout)first;
            default:
                return (LinearLayout)first;
        }
    }

    @Override
    public View getRoot() {
        // Every code reads first except 7, 8, 12 and 16, which read fourth through
        // getRelativeLayout. Unlisted codes fall back to casting first to ConstraintLayout, which
        // throws ClassCastException if first holds another view type.
        switch(this.viewType) {
            case 0:
                return (CoordinatorLayout) first;
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getSwipeRefreshLayout();
            case 6:
                return getLinearLayout();
            case 7:
                return getRelativeLayout();
            case 8:
                return getRelativeLayout();
            case 9:
                return getConstraintLayout();
            case 10:
                return getSwipeRefreshLayout();
            case 11:
                return getSwipeRefreshLayout();
            case 12:
                return getRelativeLayout();
            case 13:
                return getLinearLayout();
            case 14:
                return (FrameLayout) first;
            case 15:
                return getConstraintLayout();
            case 16:
                return getRelativeLayout();
            default:
                return this.getConstraintLayout();
        }
    }

    /**
     * Reads fourth for every code, the slot where both RelativeLayout-taking constructors store
     * that view.
     */
    public RelativeLayout getRelativeLayout() {
        switch (this.viewType) {
            case 7:
                return (RelativeLayout)this.fourth;
            case 8:
                return (RelativeLayout)this.fourth;
            case 12:
                return (RelativeLayout)this.fourth;
            default:
                return (RelativeLayout) fourth;
        }
    }

    public ConstraintLayout getConstraintLayout() {
        switch (this.viewType) {
            case 1:
                return (ConstraintLayout) first;
            case 2:
                return (ConstraintLayout)first;
            case 3:
                return (ConstraintLayout)first;
            case 4:
                return (ConstraintLayout)this.first;
            case 9:
                return (ConstraintLayout) first;
            case 15:
                return (ConstraintLayout)first;
            default:
                return (ConstraintLayout) first;
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        switch (this.viewType) {
            case 5:
                return (SwipeRefreshLayout)first;
            case 10:
                return (SwipeRefreshLayout)first;
            default:
                return (SwipeRefreshLayout)first;
        }

    }
}
