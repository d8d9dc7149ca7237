/*
 * Flow collector that applies view model output to the banner list fragment. classId 0 replaces
 * the adapter's items with an emitted list and redraws all rows. Id 1 sets the adapter's adShown
 * flag and inserts or removes the row just past the last item. Id 2 turns the swipe-refresh
 * spinner on or off. Any other id passes a non-null String to G0 with the fragment's context. Ids
 * 0 and 1 need the fragment's viewAdapter to be assigned, or they throw.
 */
package app.tordelix;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;
import app.binding.RefreshListBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class TordeLixCollector implements FlowCollector {
    public final int classId;
    public final TordeLixFragment fragment;

    public TordeLixCollector(TordeLixFragment tordeLixFragment, int i) {
        this.classId = i;
        this.fragment = tordeLixFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        TordeLixFragment tordeLixFragment = this.fragment;
        switch (i) {
            case 0:
                List tordeLix = (List) obj;
                // An unset adapter throws UninitializedPropertyAccessException instead of skipping
                // the update.
                AdBannerAdapter adBannerAdapter = tordeLixFragment.viewAdapter;
                if (adBannerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
                ArrayList items = adBannerAdapter.items;
                int oldSize = items.size();
                // Clearing before addAll makes the adapter hold exactly the emitted list; an empty
                // list leaves it empty.
                items.clear();
                items.addAll(tordeLix);
                int added = items.size() - oldSize;
                // The whole list is replaced, so every row is refreshed instead of sending
                // per-item notifications.
                adBannerAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                // Both refresh ids unbox the Boolean, so a null emission throws.
                setRefreshing((Boolean) obj);
                return unit;
            case 2:
                setRefreshing(((Boolean) obj).booleanValue());
                return unit;
            default:
                String showSnackBar = (String) obj;
                // Null strings are ignored, and so is a fragment with no context.
                if (showSnackBar != null) {
                    Context D = tordeLixFragment.getContext();
                    if (D != null) {
                        com.bumptech.glide.c_2.G0(D, showSnackBar);
                    }
                }
                return unit;
        }
    }

    public final Object setRefreshing(boolean refreshing) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        TordeLixFragment fragment = this.fragment;
        switch (i) {
            case 1:
                AdBannerAdapter mViewAdapter = fragment.viewAdapter;
                if (mViewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewAdapter");
                    throw null;
                }
                // adShown is updated before the notify call, so the adapter sees the new state
                // when it handles the change.
                mViewAdapter.adShown.set(refreshing);
                ArrayList items = mViewAdapter.items;
                if (refreshing) {
                    // The progress row sits after the banners: 4 items give position 4.
                    mViewAdapter.notifyItemInserted(items.size());
                } else {
                    // Removal uses the same index as insertion, the position just past the last
                    // item.
                    mViewAdapter.notifyItemRemoved(items.size());
                }
                return unit;
            default:
                RefreshListBinding refreshListBinding = fragment.binding;
                // The binding is null between onDestroyView and the next onCreateView; the spinner
                // update is then skipped.
                SwipeRefreshLayout swipeRefreshLayout = refreshListBinding != null ? refreshListBinding.refreshLayout : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
                return unit;
        }
    }
}
