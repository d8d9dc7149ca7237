/*
 * Holds the views of one inflated layout in six generic slots with a viewType code, and maps that
 * code back to the root view that ViewBinding requires. Most constructors fix the code themselves
 * and place the root in a particular slot; two overloads take the code as an argument. getRoot
 * calls the typed getter that reads the slot for that code and casts it. Because each getRoot case
 * reads a fixed slot, any constructor that sets a code must put the root in that slot. inflate
 * builds one row layout, requires five child views, and ends up with code 9.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.widgets.VellalixTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several layouts; {@code viewType} tells which layout
 * the six view slots were filled from.
 */
public final class FollowUpRowHolder implements ViewBinding {

    /**
     * Picks the root slot in getRoot: first for 0, 1, 2, 5, 6, 9, 11, 12 and unlisted codes,
     * second for 3 and 4, fourth for 8 and 10, and sixth for 7.
     */
    public final int viewType;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;

    /**
     * Arguments go to the slots in order; the caller's code must name a getRoot case whose cast
     * fits the view in the slot that case reads.
     */
    public FollowUpRowHolder(ViewGroup first, View second, View third, TextView fourth, TextView fifth, TextView sixth, int viewType) {
        this.viewType = viewType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Casts first for every code; getRoot uses it for 0, 6, 12 and any unlisted code, so first
     * must then be a FrameLayout.
     */
    public FrameLayout asFrameLayout() {
        switch (this.viewType) {
            case 0:
                return (FrameLayout) first;
            case 6:
                return (FrameLayout) first;
            case 12:
                return (FrameLayout) first;
            default:
                return (FrameLayout) first;
        }
    }

    public LinearLayout getLinearLayout() {
        switch(this.viewType) {
            case 8:
                return (LinearLayout) fourth;
            default:
                return (LinearLayout) fourth;
        }
    }

    public RelativeLayout getRelativeLayout() {
        switch(this.viewType) {
            case 2:
                return (RelativeLayout) first;
            case 9:
                return (RelativeLayout) first;
            default:
                return (RelativeLayout) first;
        }
    }

    public ConstraintLayout getConstraintLayout() {
        switch (this.viewType) {
            case 1:
                return (ConstraintLayout) first;
            default:
                return (ConstraintLayout) first;
        }
    }

    public CoordinatorLayout getCoordinatorLayout() {
        switch (this.viewType) {
            case 3:
                return (CoordinatorLayout) second;
            default:
                return (CoordinatorLayout) second;
        }
    }

    @Override
    public View getRoot() {
        // Each case delegates to the getter for that layout's root type, except 7, which casts
        // sixth directly because the code-7 constructor stores its SwipeRefreshLayout there.
        switch (this.viewType) {
            case 0:
                return asFrameLayout();
            case 1:
                return getConstraintLayout();
            case 2:
                return getRelativeLayout();
            case 3:
                return getCoordinatorLayout();
            case 4:
                return getCoordinatorLayout();
            case 5:
                return getConstraintLayout();
            case 6:
                return asFrameLayout();
            case 7:
                return (SwipeRefreshLayout) this.sixth;
            case 8:
                return getLinearLayout();
            case 9:
                return getRelativeLayout();
            case 10:
                return getLinearLayout();
            case 11:
                return getRelativeLayout();
            case 12:
                return asFrameLayout();
            default:
                return asFrameLayout();
        }
    }


    /**
     * Sets code 10 and keeps the LinearLayout root in fourth; here the third argument fills third
     * and the fourth argument fills second.
     */
    public FollowUpRowHolder(LinearLayout fourth, View first, ImageView third, ImageView second, ShapeableImageView fifth, TextView sixth) {
        this.viewType = 10;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Sets code 8 with the LinearLayout root in fourth and the RelativeLayout argument in first.
     */
    public FollowUpRowHolder(LinearLayout fourth, RelativeLayout first, ShapeableImageView second, View third, VellalixTextView fifth, TextView sixth) {
        this.viewType = 8;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Matches the first overload except that the second argument fills third and the third fills
     * second. Which of the two is chosen follows the static argument types, so the choice decides
     * where those two views are stored.
     */
    public FollowUpRowHolder(ViewGroup first, ImageView third, View second, View fourth, View fifth, View sixth, int viewType) {
        this.viewType = viewType;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Inflates without attaching to parent, then checks five children in turn. id is updated
     * before each lookup so that, when one yields null, the NullPointerException names that
     * resource; for example, a missing separator reports separator.
     */
    public static FollowUpRowHolder inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.row_community_customer_follow_up, parent, false);
        int id = R.id.follow_up_date;
        TextView followUpDate = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.follow_up_date);
        if (followUpDate != null) {
            id = R.id.follow_up_name;
            TextView followUpName = (TextView) com.bumptech.glide.e_2.C(rootView, R.id.follow_up_name);
            if (followUpName != null) {
                id = R.id.follow_up_options;
                ImageView followUpOptions = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.follow_up_options);
                if (followUpOptions != null) {
                    id = R.id.imageChevron;
                    ImageView imageChevron = (ImageView) com.bumptech.glide.e_2.C(rootView, R.id.imageChevron);
                    if (imageChevron != null) {
                        id = R.id.separator;
                        View separator = com.bumptech.glide.e_2.C(rootView, R.id.separator);
                        if (separator != null) {
                            // These argument types select the constructor that sets code 9: the
                            // root lands in first, and the date, name, options and chevron go to
                            // second, fourth, third and fifth. A root that is not a RelativeLayout
                            // fails this cast.
                            return new FollowUpRowHolder((RelativeLayout) rootView, followUpDate, followUpName, followUpOptions, imageChevron, separator);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets code 2; both leading arguments are RelativeLayouts, and the ImageView in fifth position
     * is stored in third.
     */
    public FollowUpRowHolder(RelativeLayout first, RelativeLayout second, TextView fourth, TextView fifth, ImageView third, TextView sixth) {
        this.viewType = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Sets code 9; the third argument goes to fourth and the fourth argument to third.
     */
    public FollowUpRowHolder(RelativeLayout first, TextView second, TextView fourth, ImageView third, ImageView fifth, View sixth) {
        this.viewType = 9;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Sets code 3 with the CoordinatorLayout root in second; the SwipeRefreshLayout goes to sixth
     * and the trailing TextView to fifth.
     */
    public FollowUpRowHolder(CoordinatorLayout second, FrameLayout first, RecyclerView third, RelativeLayout fourth, SwipeRefreshLayout sixth, TextView fifth) {
        this.viewType = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Sets code 4; the root CoordinatorLayout, given first, goes to second, while the other
     * CoordinatorLayout argument goes to fifth.
     */
    public FollowUpRowHolder(CoordinatorLayout second, BottomNavigationView third, CoordinatorLayout fifth, FragmentContainerView sixth, LinearLayout fourth, FrameLayout first) {
        this.viewType = 4;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Sets code 7 with the SwipeRefreshLayout root in sixth, which getRoot casts directly.
     */
    public FollowUpRowHolder(SwipeRefreshLayout sixth, ShapeableImageView first, TextView second, RelativeLayout third, LinearLayout fourth, LinearLayout fifth) {
        this.viewType = 7;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
