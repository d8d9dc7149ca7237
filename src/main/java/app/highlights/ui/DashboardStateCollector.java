/*
 * Receives values emitted by flows and applies them to a HighlightResultFragment's list and views;
 * the variant, fixed at construction, decides how each value is read. emit switches on variant.
 * Variants 0 and 4 treat the value as a list for the fragment's adapter, 1 and 5 as a loading
 * flag, and 2 as a HighlightGrowth for the header. Variant 3 and any other value treat it as a
 * toast message. The emitted value's type must match the variant, or the cast throws
 * ClassCastException.
 */
package app.highlights.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.c_2;
import com.vellalix.R;

import java.util.List;

import app.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DashboardStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * Selects the branch in emit and in each helper; values outside 0 to 5 are handled like a
     * toast message.
     */
    public final int variant;
    public final HighlightResultFragment fragment;

    public DashboardStateCollector(HighlightResultFragment highlightResultFragment, int variant) {
        this.variant = variant;
        this.fragment = highlightResultFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                updateUserProfiles((List) obj);
                return unit;
            case 1:
                // The Boolean is unboxed for setLoading, so a null value throws
                // NullPointerException.
                setLoading((Boolean) obj);
                return unit;
            case 2:
                HighlightGrowth highlightGrowth = (HighlightGrowth) obj;
                // A null growth value or a missing binding leaves the header unchanged.
                if (highlightGrowth != null) {
                    HighlightResultFragment highlightResultFragment = fragment;
                    MultiLayoutBinding multiLayoutBinding = highlightResultFragment.binding;
                    if (multiLayoutBinding != null) {
                        String totalDisplay = highlightGrowth.totalDisplay;
                        multiLayoutBinding.titleText.setText(totalDisplay);
                        // The trend ordinal picks the arrow: 0 shows the green up arrow and 1 the
                        // red down arrow. Ordinals 2 and 3 hide it with View.INVISIBLE (4), so its
                        // space is kept, and other ordinals leave the icon as it was. totalDisplay
                        // and growthValue are set as text either way.
                        int ordinal = highlightGrowth.growthTrend.ordinal();
                        var trendIcon = multiLayoutBinding.pictureView;
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                ((ImageView) trendIcon).setVisibility(0);
                                ((ImageView) trendIcon).setImageResource(R.drawable.ic_red_arrow_down);
                            } else if (ordinal == 2 || ordinal == 3) {
                                ((ImageView) trendIcon).setVisibility(4);
                            }
                        } else {
                            ((ImageView) trendIcon).setVisibility(0);
                            ((ImageView) trendIcon).setImageResource(R.drawable.ic_green_arrow_up);
                        }
                        ((TextView) multiLayoutBinding.iconImage).setText(highlightGrowth.growthValue);
                    }
                }
                return unit;
            case 3:
                showToast((String) obj);
                return unit;
            case 4:
                updateUserProfiles((List) obj);
                return unit;
            case 5:
                setLoading((Boolean) obj);
                return unit;
            default:
                showToast((String) obj);
                return unit;
        }
    }


    /**
     * Variant 3 skips the toast when the fragment has no context. Every other variant passes
     * requireContext() straight through.
     */
    public final Object showToast(String message) {
        var unit = Unit.INSTANCE;
        var variant = this.variant;
        switch (variant) {
            case 3:
                Context context = fragment.getContext();
                if (context != null) {
                    c_2.G0(context, message);
                }
                break;
            default:
                // requireContext throws IllegalStateException when the fragment has no context,
                // unlike the null check in variant 3.
                c_2.G0(fragment.requireContext(), message);
                break;
        }
        return unit;
    }

    /**
     * Both branches do the same thing: store the given list in the adapter, then call adapter.notifyDataSetChanged().
     */
    public final Object updateUserProfiles(List list) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        HighlightResultFragment highlightResultFragment = this.fragment;
        switch (variant) {
            case 0:
                UserProfileAdapter userProfileAdapter = highlightResultFragment.adapter;
                userProfileAdapter.getClass();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // The list is stored by reference, and notifyDataSetChanged makes every visible
                // row rebind from it.
                userProfileAdapter.userProfiles = list;
                highlightResultFragment.adapter.notifyDataSetChanged();
                break;
            default:
                UserProfileAdapter userProfileAdapter2 = highlightResultFragment.adapter;
                userProfileAdapter2.getClass();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                userProfileAdapter2.userProfiles = list;
                highlightResultFragment.adapter.notifyDataSetChanged();
                break;
        }
        return unit;
    }

    public final Object setLoading(boolean loading) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        switch (variant) {
            case 1:
                HighlightResultFragment highlightResultFragment = fragment;
                MultiLayoutBinding multiLayoutBinding = highlightResultFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = null;
                if (multiLayoutBinding != null) {
                    swipeRefreshLayout = (SwipeRefreshLayout) multiLayoutBinding.actionButton;
                }
                if (swipeRefreshLayout != null) {
                    // The refresh spinner follows the loading flag only when the view binding
                    // exists.
                    swipeRefreshLayout.setRefreshing(loading);
                }
                // setEmptyState is called even when the binding is null, so it receives every
                // loading change.
                HighlightResultFragment.setEmptyState(highlightResultFragment, loading);
                break;
            default:
                HighlightResultFragment highlightResultFragment2 = fragment;
                MultiLayoutBinding multiLayoutBinding2 = highlightResultFragment2.binding;
                SwipeRefreshLayout swipeRefreshLayout2 = null;
                if (multiLayoutBinding2 != null) {
                    swipeRefreshLayout2 = (SwipeRefreshLayout) multiLayoutBinding2.actionButton;
                }
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setRefreshing(loading);
                }
                HighlightResultFragment.setEmptyState(highlightResultFragment2, loading);
                break;
        }
        return unit;
    }
}
