/*
 * Shows a checkable list of filters and keeps the user's ticks in a pending map until the save
 * menu item merges them into a shared committed map. Whoever creates an instance assigns its
 * fields directly, as onFilterExpanded does, before the view is built. onCreateView seeds the
 * pending map from the committed one, builds one row per allowed filter and attaches an adapter.
 * Row callbacks edit the pending map, cascading to child items that AppUtils.filterBroadcasts
 * resolves from a filter's entries, and then refresh the adapter. Expanding a filter opens a
 * nested instance whose committed map is this instance's pending map.
 */
package app.broadcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import app.datamodels.SubFilter;
import app.filters.ui.ChildFilterListener;
import app.filters.ui.FilterAdapter;
import app.filters.ui.FilterItemListener;
import app.filters.ui.FilterSelectionListener;
import app.filters.ui.FilterItemRow;
import app.filters.ui.FilterSingleRow;
import app.filters.ui.ItemPosition;
import app.filters.ui.MarginRow;
import app.filters.ui.SelectAllRow;
import app.helpers.AppUtils;
import androidx.appcompat.app.ActionBar;
import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;
import ui.HostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecipientFilterFragment extends Fragment implements ChildFilterListener, FilterItemListener, FilterSelectionListener, MenuProvider {
    /**
     * Source passed to AppUtils.filterBroadcasts to resolve an entry into child items. It must be
     * set before any cascade, save or expand.
     */
    public BroadcastFilters broadcastFilters;
    /**
     * Host whose child back stack is popped on save and whose replaceRootFragment shows a nested
     * level.
     */
    public BranchFilterFragment composeFragment;
    /**
     * Cached across view creations. Once set, onCreateView returns it again instead of inflating a
     * new one.
     */
    public View rootView;
    /**
     * Committed selection keyed by item name, written only on save. In a nested instance it is the
     * parent level's pendingSelection.
     */
    public HashMap selectedFilters;
    /**
     * Items listed at this level. onStart reads index 0, so the list must not be empty.
     */
    public ArrayList allowedFilters;
    /**
     * Set only for nested levels. On save it is put into the committed map when anything is
     * pending and removed when nothing is.
     */
    public ActivityFeedItem parentFilter;
    public String headerText;
    public FilterAdapter adapter;
    /**
     * Working selection keyed by name. The same map object is handed to the rows, so they see
     * every change made here.
     */
    public final HashMap pendingSelection = new HashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Copies each allowed item that already has a committed entry into the pending map, so its
        // row starts ticked. This runs on every call, even when the cached view is reused, so
        // pending entries from earlier stay in place.
        Iterator iterator = allowedFilters.iterator();
        while (true) {
            if (iterator.hasNext()) {
                ActivityFeedItem item = (ActivityFeedItem) iterator.next();
                HashMap hashMap = selectedFilters;
                if (hashMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedFilters");
                    throw null;
                }
                if (hashMap.get(item.name) != null) {
                    pendingSelection.put(item.name, item);
                }
            } else {
                // A retained view is detached from its old parent first, because Android lets a
                // view have only one parent and adding an attached view to the new container would
                // throw.
                if (rootView != null) {
                    ViewParent parent = rootView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(rootView);
                    }
                    return rootView;
                }
                rootView = inflater.inflate(R.layout.fragment_select_recipients, container, false);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = allowedFilters;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allowedFilters");
                    throw null;
                }
                HashMap hashMap2 = pendingSelection;
                String str2 = headerText;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerText");
                    throw null;
                }
                // The row list is one select-all row, then one row per allowed item in list order,
                // then a trailing margin row.
                arrayList.add(new SelectAllRow(this, arrayList2, hashMap2, str2));
                int i = 0;
                for (ActivityFeedItem activityFeedItem : (Iterable<ActivityFeedItem>) allowedFilters) {
                    int size = allowedFilters.size();
                    // Example: with three items, indices 0, 1 and 2 become FIRST_ITEM,
                    // REGULAR_ITEM and LAST_ITEM; a list of one gets SINGLE_ITEM.
                    ItemPosition itemPosition = size == 1 ? ItemPosition.SINGLE_ITEM : i == 0 ? ItemPosition.FIRST_ITEM : i == allowedFilters.size() - 1 ? ItemPosition.LAST_ITEM : ItemPosition.REGULAR_ITEM;
                    // An item with no entries gets a plain row. An item with entries gets a row
                    // that also receives broadcastFilters.
                    Object filterSingleRow = activityFeedItem.entries.isEmpty() ? new FilterSingleRow(this, activityFeedItem, hashMap2, itemPosition) : new FilterItemRow(this, activityFeedItem, hashMap2, broadcastFilters, itemPosition);
                    arrayList.add(filterSingleRow);
                    i++;
                }
                arrayList.add(new MarginRow());
                // The adapter exists only after a fresh inflation. Every toggle callback throws if
                // it is still null.
                adapter = new FilterAdapter(arrayList, requireContext());
                View view = rootView;
                ListView listView = view != null ? (ListView) view.findViewById(R.id.select_recipients_list_view) : null;
                if (listView != null) {
                    FilterAdapter filterAdapter = adapter;
                    if (filterAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listView.setAdapter(filterAdapter);
                }
                return rootView;
            }
        }
    }

    @Override
    public final void onStart() {
        ActionBar controller;
        super.onStart();
        FragmentActivity activity = getActivity();
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null && (controller = hostActivity.getBaseController()) != null) {
            // the title follows the type of the first allowed filter
            int ordinal = ((ActivityFeedItem) allowedFilters.get(0)).type.ordinal();
            // Ordinals 2, 4, 5 and 6 pick the branch, region, event and ticket-type titles; any
            // other ordinal gives an empty title. The title is set only when the host is a
            // HostActivity with a non-null controller.
            String string = ordinal != 2 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? "" : getString(R.string.Choose_ticket_type) : getString(R.string.Choose_event) : getString(R.string.Choose_region) : getString(R.string.Choose_branch);
            controller.setTitle(string);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing before adding keeps a single registration when the fragment resumes again.
        // Tying it to the view lifecycle owner drops the provider once this view is destroyed.
        requireActivity().removeMenuProvider(this);
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only the save item is handled here; returning false leaves other items to other
        // providers.
        if (menuItem.getItemId() != R.id.action_save) {
            return false;
        }
        BranchFilterFragment branchFilterFragment = composeFragment;
        if (branchFilterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
            throw null;
        }
        // The pop is only queued on the host's manager, so the map updates below still run on this
        // instance.
        branchFilterFragment.getChildFragmentManager().popBackStack();
        Iterable<ActivityFeedItem> iterable = allowedFilters;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allowedFilters");
            throw null;
        }
        // Every allowed name is removed first, so a filter that was unticked here drops out of the
        // committed map, with the broadcasts under its entries. A ticked one is re-added by the
        // putAll below.
        for (ActivityFeedItem activityFeedItem : iterable) {
            HashMap hashMap = selectedFilters;
            if (hashMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedFilters");
                throw null;
            }
            // Children are cleared only for an item that was committed and is no longer pending.
            // Example: committed {A, a1, a2} with A's entries resolving to a1 and a2, and nothing
            // pending, leaves a1 and a2 removed along with A.
            if (hashMap.remove(activityFeedItem.name) != null && pendingSelection.get(activityFeedItem.name) == null) {
                for (Object entry : activityFeedItem.entries) {
                    for (Object child : AppUtils.filterBroadcasts((SubFilter) entry, broadcastFilters)) {
                        hashMap.remove(((ActivityFeedItem) child).name);
                    }
                }
            }
        }
        // In a nested level, any pending entry, cascaded children included, marks the parent as
        // chosen in the outer map; an empty pending map unmarks it.
        if (parentFilter != null) {
            HashMap hashMap2 = pendingSelection;
            if (hashMap2.size() > 0) {
                Map map = selectedFilters;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedFilters");
                    throw null;
                }
                ActivityFeedItem activityFeedItem2 = parentFilter;
                map.put(activityFeedItem2.name, activityFeedItem2);
            } else {
                HashMap hashMap3 = selectedFilters;
                if (hashMap3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedFilters");
                    throw null;
                }
                ActivityFeedItem activityFeedItem3 = parentFilter;
                hashMap3.remove(activityFeedItem3.name);
            }
        }
        HashMap hashMap4 = selectedFilters;
        if (hashMap4 != null) {
            // Pending entries go in last, so ticked items and their cascaded children are
            // restored. Committed names not listed at this level stay as they were.
            hashMap4.putAll(pendingSelection);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedFilters");
        throw null;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onFilterExpanded(ActivityFeedItem activityFeedItem) {
        Intrinsics.checkNotNullParameter(activityFeedItem, "filter");
        BranchFilterFragment branchFilterFragment = composeFragment;
        if (branchFilterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
            throw null;
        }
        // Only the first entry is expanded, so the filter must have at least one entry or get(0)
        // throws.
        SubFilter subFilter = (SubFilter) activityFeedItem.entries.get(0);
        Intrinsics.checkNotNullExpressionValue(subFilter, "get(...)");
        BroadcastFilters broadcastFilters2 = broadcastFilters;
        if (broadcastFilters2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastFilters");
            throw null;
        }
        ArrayList filterBroadcasts = AppUtils.filterBroadcasts(subFilter, broadcastFilters2);
        HashMap hashMap = pendingSelection;
        BroadcastFilters broadcastFilters3 = broadcastFilters;
        if (broadcastFilters3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastFilters");
            throw null;
        }
        String str = activityFeedItem.summary;
        Intrinsics.checkNotNullParameter(str, "headerText");
        Intrinsics.checkNotNullParameter(hashMap, "selectedFilters");
        // The child level gets this level's pending map as its committed map. Saving there
        // therefore edits this level's working selection, not the outer committed map, and nothing
        // reaches the outer map until this level is saved too.
        RecipientFilterFragment recipientFilterFragment = new RecipientFilterFragment();
        recipientFilterFragment.composeFragment = branchFilterFragment;
        recipientFilterFragment.allowedFilters = filterBroadcasts;
        recipientFilterFragment.parentFilter = activityFeedItem;
        recipientFilterFragment.headerText = str;
        recipientFilterFragment.selectedFilters = hashMap;
        recipientFilterFragment.broadcastFilters = broadcastFilters3;
        // The host swaps in the new level; this instance keeps its pending map and cached view for
        // when it is shown again.
        branchFilterFragment.replaceRootFragment(recipientFilterFragment);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_action_save, menu);
    }

    @Override
    public final void onFilterToggled(ActivityFeedItem activityFeedItem) {
        Intrinsics.checkNotNullParameter(activityFeedItem, "filter");
        HashMap hashMap = pendingSelection;
        // A present key means ticked. Unticking also removes every child item resolved from each
        // entry, and ticking adds them, so a filter and its children change together.
        if (hashMap.get(activityFeedItem.name) != null) {
            hashMap.remove(activityFeedItem.name);
            deselectChildFilters(activityFeedItem);
        } else {
            hashMap.put(activityFeedItem.name, activityFeedItem);
            selectChildFilters(activityFeedItem);
        }
        FilterAdapter filterAdapter = adapter;
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onSelectionChanged(List allowedFilters, boolean select) {
        Intrinsics.checkNotNullParameter(allowedFilters, "allowedFilters");
        HashMap hashMap = pendingSelection;
        Iterator it = allowedFilters.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (select) {
                if (hasNext) {
                    ActivityFeedItem activityFeedItem = (ActivityFeedItem) it.next();
                    hashMap.put(activityFeedItem.name, activityFeedItem);
                    if (!activityFeedItem.entries.isEmpty()) {
                        selectChildFilters(activityFeedItem);
                    }
                } else {
                    FilterAdapter filterAdapter = adapter;
                    if (filterAdapter != null) {
                        filterAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            } else if (hasNext) {
                ActivityFeedItem activityFeedItem2 = (ActivityFeedItem) it.next();
                hashMap.remove(activityFeedItem2.name);
                if (!activityFeedItem2.entries.isEmpty()) {
                    deselectChildFilters(activityFeedItem2);
                }
            } else {
                FilterAdapter filterAdapter2 = adapter;
                if (filterAdapter2 != null) {
                    filterAdapter2.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }

    /**
     * For each entry, every item that AppUtils.filterBroadcasts returns is put into the pending
     * map. A name already present is overwritten with the newly returned object.
     */
    public final void selectChildFilters(ActivityFeedItem activityFeedItem) {
        Iterator it = activityFeedItem.entries.iterator();
        while (it.hasNext()) {
            SubFilter subFilter = (SubFilter) it.next();
            BroadcastFilters broadcastFilters2 = broadcastFilters;
            if (broadcastFilters2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("broadcastFilters");
                throw null;
            }
            Iterator it2 = AppUtils.filterBroadcasts(subFilter, broadcastFilters2).iterator();
            while (it2.hasNext()) {
                ActivityFeedItem activityFeedItem2 = (ActivityFeedItem) it2.next();
                pendingSelection.put(activityFeedItem2.name, activityFeedItem2);
            }
        }
    }

    /**
     * Mirrors selectChildFilters, removing each resolved child name. Names that are not present
     * are simply ignored.
     */
    public final void deselectChildFilters(ActivityFeedItem activityFeedItem) {
        Iterator it = activityFeedItem.entries.iterator();
        while (it.hasNext()) {
            SubFilter subFilter = (SubFilter) it.next();
            BroadcastFilters broadcastFilters2 = broadcastFilters;
            if (broadcastFilters2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("broadcastFilters");
                throw null;
            }
            Iterator it2 = AppUtils.filterBroadcasts(subFilter, broadcastFilters2).iterator();
            while (it2.hasNext()) {
                ActivityFeedItem activityFeedItem2 = (ActivityFeedItem) it2.next();
                pendingSelection.remove(activityFeedItem2.name);
            }
        }
    }

    @Override
    public final void onChildFilterClicked(ActivityFeedItem activityFeedItem) {
        Intrinsics.checkNotNullParameter(activityFeedItem, "filter");
        HashMap hashMap = pendingSelection;
        if (hashMap.get(activityFeedItem.name) != null) {
            hashMap.remove(activityFeedItem.name);
        } else {
            hashMap.put(activityFeedItem.name, activityFeedItem);
        }
        FilterAdapter filterAdapter = adapter;
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
