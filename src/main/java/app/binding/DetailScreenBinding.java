/*
 * Groups the views of a detail screen so callers reach them through one object, with one
 * constructor for each of two layout shapes. The CoordinatorLayout constructor sets variant 0 and
 * the FrameLayout one sets variant 1. Fields are typed broadly (View, ViewGroup, Object) so both
 * sets of widgets fit the same names. getRoot reads the variant to cast the stored root back to
 * the type that constructor accepted.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    // Selects which of the layouts sharing this class the views belong to.
    public final int variant;

    public final ViewGroup rootView;

    public final View appBar;

    public final View imageView;

    public final LinearLayout infoLayout;

    public final ViewGroup refreshLayout;

    public final View progressBar;

    /**
     * Typed Object because the variant 0 constructor stores a ProgressBinding here while variant 1
     * stores a TextView. Callers must know the variant before casting.
     */
    public final Object progressItem;

    public final ViewGroup recyclerView;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View headerView;

    public final View footerLayout;

    /**
     * Variant 0 form: a coordinator root with an app bar, a SwipeRefreshLayout, a RecyclerView and
     * a nested ProgressBinding. Every argument is stored as given, with no null checks.
     */
    public DetailScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            SwipeRefreshLayout refreshLayout, ShapeableImageView imageView,
            View headerView, LinearLayout infoLayout,
            RelativeLayout footerLayout, RecyclerView recyclerView,
            ProgressBar progressBar, ProgressBinding progressItem,
            TextView titleText, TextView subtitleText,
            TextView priceText) {
        this.variant = 0;
        this.rootView = rootView;
        this.appBar = appBar;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
        this.headerView = headerView;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.progressItem = progressItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * Variant 1 form: a FrameLayout root where most slots hold plain TextViews or LinearLayouts,
     * so fields such as progressBar or recyclerView are not those widget types here.
     */
    public DetailScreenBinding(FrameLayout rootView, TextView titleText, ImageView appBar,
            LinearLayout infoLayout, LinearLayout refreshLayout, LinearLayout imageView,
            TextView subtitleText, TextView priceText, TextView headerView, TextView footerLayout,
            LinearLayout recyclerView, TextView progressBar, TextView progressItem) {
        this.variant = 1;
        this.rootView = rootView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.infoLayout = infoLayout;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.headerView = headerView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.progressItem = progressItem;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Variant 0 gives the CoordinatorLayout and any other value gives the FrameLayout. The
        // cast matches the constructor that set the final variant, so it holds for objects built
        // by these constructors.
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }
}
