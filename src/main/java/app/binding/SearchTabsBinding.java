/*
 * Binds a search-and-tabs screen: root, search view, search text, view pager and tab layout. A
 * general constructor takes any variant, and three typed constructors fix variants 4, 9 and 0. In
 * variant 9 the slots hold plain views, such as a TextView in viewPager and an ImageView in
 * tabLayout. getRoot maps variants to RelativeLayout, LinearLayout, SwipeRefreshLayout or
 * ConstraintLayout, using the typed getters for the RelativeLayout and ConstraintLayout cases.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchTabsBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ViewGroup rootView;

    public final View searchView;

    public final View searchText;

    public final View viewPager;

    public final View tabLayout;

    /**
     * Stores the root as a ViewGroup with no type check, so the variant passed must name a getRoot
     * branch whose cast fits the actual root.
     */
    public SearchTabsBinding(ViewGroup rootView, View searchText, View viewPager, View tabLayout,
            View searchView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.searchText = searchText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.searchView = searchView;
    }

    /**
     * Variant 4 form: a LinearLayout root with an EldersSearchView, a ViewPager2 and a TabLayout.
     * getRoot casts the root back to LinearLayout.
     */
    public SearchTabsBinding(LinearLayout rootView, EldersSearchView searchView,
            TextView searchText, ViewPager2 viewPager,
            TabLayout tabLayout) {
        this.variant = 4;
        this.rootView = rootView;
        this.searchView = searchView;
        this.searchText = searchText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Variant 9 form: the slots hold other widget kinds than their names say, for example
     * viewPager is a TextView. Variant 9 has no case in getRoot and falls to default.
     */
    public SearchTabsBinding(RelativeLayout rootView, TextView viewPager, ImageView tabLayout,
            RelativeLayout searchText, LinearLayout searchView) {
        this.variant = 9;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.searchText = searchText;
        this.searchView = searchView;
    }

    /**
     * Variant 0 form: a RelativeLayout root with a ViewPager2, a TabLayout and an
     * EldersSearchView, while searchText is a RelativeLayout.
     */
    public SearchTabsBinding(RelativeLayout rootView, ViewPager2 viewPager, TabLayout tabLayout,
            EldersSearchView searchView, RelativeLayout searchText) {
        this.variant = 0;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.searchView = searchView;
        this.searchText = searchText;
    }

    public final RelativeLayout getRootRelativeLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Every case and the default perform the same cast, so listing variants 0, 2, 3 and 6 does
        // not change the result.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 6:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Example: variant 9 matches no case and returns through getRootRelativeLayout, which fits
        // the RelativeLayout root its constructor requires.
        switch (variant) {
            case 0:
                return getRootRelativeLayout();
            case 1:
                return (SwipeRefreshLayout) rootView;
            case 2:
                return getRootRelativeLayout();
            case 3:
                return getRootRelativeLayout();
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return getRootConstraintLayout();
            case 6:
                return getRootRelativeLayout();
            case 7:
                return getRootConstraintLayout();
            case 8:
                return getRootConstraintLayout();
            default:
                return getRootRelativeLayout();
        }
    }

    public final ConstraintLayout getRootConstraintLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 5:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
