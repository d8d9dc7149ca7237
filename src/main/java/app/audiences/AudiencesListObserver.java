/*
 * Reacts to one of two observed values for the audiences list screen, chosen by kind: a new
 * audience list, or a refreshing flag. A list update is stored in the fragment's adapter, the
 * layout in binding.first is shown or hidden by whether the list is empty, and the adapter is told
 * to redraw. A refreshing flag is passed to the SwipeRefreshLayout in binding.third. The adapter
 * and the binding are each null-checked before use, so an update that arrives while either is gone
 * skips that step without error.
 */
package app.audiences;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CountryRegionRowHolder;

import com.vellalix.ui.audiences.AudiencesListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AudiencesListObserver extends Lambda<Object> implements Function1<Object, Object> {
    // 0: the audience list changed, otherwise: the refreshing state changed
    public final int kind;
    public final AudiencesListFragment fragment;

    public AudiencesListObserver(AudiencesListFragment audiencesListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = audiencesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = null;
        LinearLayout linearLayout = null;
        LinearLayout shownLayout = null;
        AudiencesListFragment audiencesListFragment = this.fragment;
        switch (which) {
            case 0:
                List list = (List) obj;
                // A null list leaves the adapter's previous list in place, but the visibility and
                // redraw steps below still run against it.
                if (list != null) {
                    AudiencesAdapter audiencesAdapter = audiencesListFragment.adapter;
                    if (audiencesAdapter != null) {
                        audiencesAdapter.audiences = list;
                    }
                }
                AudiencesAdapter currentAdapter = audiencesListFragment.adapter;
                boolean hasAudiences = false;
                if (currentAdapter != null) {
                    Collection audiences = currentAdapter.audiences;
                    if (audiences != null) {
                        hasAudiences = !audiences.isEmpty();
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the layout in binding.first
                // appears only when there are no audiences; e.g. a 3-item list hides it and an
                // empty list shows it.
                if (hasAudiences) {
                    CountryRegionRowHolder countryRegionRowHolder = audiencesListFragment.binding;
                    if (countryRegionRowHolder != null) {
                        linearLayout = (LinearLayout) countryRegionRowHolder.first;
                    }
                    if (linearLayout != null) {
                        linearLayout.setVisibility(8);
                    }
                } else {
                    CountryRegionRowHolder shownBinding = audiencesListFragment.binding;
                    if (shownBinding != null) {
                        shownLayout = (LinearLayout) shownBinding.first;
                    }
                    if (shownLayout != null) {
                        shownLayout.setVisibility(0);
                    }
                }
                RecyclerView.Adapter adapterToRefresh = audiencesListFragment.adapter;
                if (adapterToRefresh != null) {
                    // A full refresh is needed because the whole list reference was swapped rather
                    // than edited item by item.
                    adapterToRefresh.notifyDataSetChanged();
                    return unit;
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                CountryRegionRowHolder refreshBinding = audiencesListFragment.binding;
                if (refreshBinding != null) {
                    swipeRefreshLayout = (SwipeRefreshLayout) refreshBinding.third;
                }
                if (swipeRefreshLayout != null) {
                    // A null flag fails here with a NullPointerException, but only when the
                    // refresh layout exists.
                    Intrinsics.checkNotNull(bool);
                    swipeRefreshLayout.setRefreshing(bool.booleanValue());
                }
                return unit;
        }
    }
}
