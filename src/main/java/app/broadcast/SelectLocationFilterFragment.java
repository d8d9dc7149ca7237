/*
 * Shows a searchable, checkable list of allowed filters and edits a working selection in
 * selectedFilterMap. onCreateView seeds that map from selectedFilters, and the Save menu item
 * merges it back. Row callbacks (toggle, select all, region click, expand) change only the working
 * map and then refresh the adapter. Expanding a filter opens a sub-filter screen through
 * composeFiltersFragment that shares the same map. LoadRegionFiltersCoroutine fills filterParents
 * in the background, linking regions to their parent filters. onCreateView dereferences
 * allowedFilters and selectedFilters, so both must be assigned before the view is created.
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
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.renvanix.ActivityUtils;
import app.campaigns.details.CampaignDetailsComparator;
import app.vellalix.codec.AbstractDecoder;
import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import app.datamodels.FilterType;
import app.datamodels.SubFilter;
import app.filters.ui.ChildFilterListener;
import app.filters.ui.FilterAdapter;
import app.filters.ui.FilterItemListener;
import app.filters.ui.FilterItemRow;
import app.filters.ui.FilterSelectionListener;
import app.filters.ui.FilterSingleRow;
import app.filters.ui.ItemPosition;
import app.filters.ui.MarginRow;
import app.filters.ui.SelectAllRow;
import app.font.FontActionHandler;
import app.helpers.AppUtils;
import app.screens.SubFilterScreenFactory;
import androidx.appcompat.app.ActionBar;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import ui.HostActivity;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SelectLocationFilterFragment extends Fragment implements ChildFilterListener, FilterItemListener, FilterSelectionListener, MenuProvider {
   public static final int INITIAL_SELECTION;
   /**
    * Built once, on the first onCreateView, from buildFilterItems(null). Every selection callback
    * calls notifyDataSetChanged on it so the rows redraw from the shared map.
    */
   public FilterAdapter adapter;
   public List allowedFilters;
   public BranchFilterFragment composeFiltersFragment;
   public BroadcastFilters broadcastFilters;
   public HashMap selectedFilters;
   /**
    * On Save this filter is put into selectedFilters when the working map holds anything, and
    * removed when it is empty. A null value skips that step.
    */
   public ActivityFeedItem lastFilter;
   public String headerText;
   /**
    * Starts as an empty map, so search and region clicks find no regions until the background job
    * replaces it.
    */
   public Map filterParents;
   /**
    * The working selection, keyed by fullId. Rows, the select-all row and the sub-filter screen
    * all hold this same instance and change it directly.
    */
   public final HashMap selectedFilterMap;
   /**
    * Kept across view recreations so the same view hierarchy and its adapter are reused.
    */
   public View rootView;

   static {
      INITIAL_SELECTION = 0;
   }

   public SelectLocationFilterFragment() {
      this.filterParents = MapsKt.emptyMap();
      this.selectedFilterMap = new HashMap();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Carry over the already selected filters, with the selected regions of selected countries
      for (ActivityFeedItem filter : (Iterable<ActivityFeedItem>) this.allowedFilters) {
         if (this.selectedFilters.get(filter.fullId) != null) {
            HashMap filterMap = this.selectedFilterMap;
            // Only COUNTRY filters carry their selected regions over. Other selected filters copy
            // just themselves. Keys are fullIds, so running this again overwrites entries rather
            // than duplicating them.
            if (filter.type == FilterType.COUNTRY) {
               for (ActivityFeedItem region : (ArrayList<ActivityFeedItem>) AbstractDecoder.filterFilterGroups(filter, FilterType.REGION, this.broadcastFilters)) {
                  if (this.selectedFilters.get(region.fullId) != null) {
                     filterMap.put(region.fullId, region);
                  }
               }
            }

            filterMap.put(filter.fullId, filter);
         }
      }

      View view = this.rootView;
      // A view kept from an earlier call is detached from its old parent, because a view can have
      // only one parent. It is then returned as is, which skips inflation, the region load and the
      // adapter rebuild.
      if (view != null) {
         ViewParent parent = view.getParent();
         ViewGroup parentGroup = null;
         if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
         }

         if (parentGroup != null) {
            parentGroup.removeView(this.rootView);
         }

         return this.rootView;
      }

      View inflated = inflater.inflate(R.layout.fragment_select_location_filter_with_search, container, false);
      this.rootView = inflated;
      if (inflated != null) {
         EldersSearchView searchView = (EldersSearchView) inflated.findViewById(R.id.search_view);
         if (searchView != null) {
            searchView.setOnSearchTextChangeListener(new FontActionHandler(this, 23));
         }
      }

      // The region map loads on the IO dispatcher in the fragment's lifecycle scope. The list
      // built next does not wait for it, so regions reach search results and region clicks only
      // after it finishes.
      AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new LoadRegionFiltersCoroutine(this, null), 2);
      this.adapter = new FilterAdapter(this.buildFilterItems(null), this.requireContext());
      ListView listView;
      if (this.rootView != null) {
         listView = (ListView) this.rootView.findViewById(R.id.select_recipients_list_view);
      } else {
         listView = null;
      }

      if (listView != null) {
         listView.setAdapter(this.adapter);
      }

      return this.rootView;
   }

   @Override
   public void onStart() {
      super.onStart();
      FragmentActivity activity = this.getActivity();
      HostActivity host;
      if (activity instanceof HostActivity) {
         host = (HostActivity) activity;
      } else {
         host = null;
      }

      ActionBar controller;
      if (host != null) {
         controller = host.getController();
      } else {
         controller = null;
      }

      if (controller != null) {
         // The title follows the type of the first allowed filter
         String title;
         // get(0) throws on an empty allowedFilters list. Type ordinals without a case leave the
         // title empty.
         switch (((ActivityFeedItem) this.allowedFilters.get(0)).type.ordinal()) {
         case 2:
            title = this.getString(R.string.Choose_branch);
            break;
         case 3:
         default:
            title = "";
            break;
         case 4:
            title = this.getString(R.string.Choose_region);
            break;
         case 5:
            title = this.getString(R.string.Choose_event);
            break;
         case 6:
            title = this.getString(R.string.Choose_ticket_type);
         }

         controller.setTitle(title);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Removing before adding keeps a single registration across repeated resumes. Binding it to
      // the view lifecycle owner drops it when the view is destroyed.
      this.requireActivity().removeMenuProvider(this);
      this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
   }

   @Override
   public boolean onMenuItemSelected(MenuItem menuItem) {
      if (menuItem.getItemId() != R.id.action_save) {
         // Returning false for other items lets other menu providers handle them.
         return false;
      } else {
         Fragment host = this.composeFiltersFragment;
         host.getChildFragmentManager().popBackStack();
         // Every allowed filter id and every known region id is cleared from selectedFilters
         // first, so deselected entries disappear. The working map is then copied in. Example:
         // allowed A and B, region r under A, working map {A, r}: A, B and r are removed, then A
         // and r are put back, and B stays out.
         for (ActivityFeedItem filter : (Iterable<ActivityFeedItem>) this.allowedFilters) {
            this.selectedFilters.remove(filter.fullId);
         }

         for (ActivityFeedItem filter : (Set<ActivityFeedItem>) this.filterParents.keySet()) {
            this.selectedFilters.remove(filter.fullId);
         }

         ActivityFeedItem filter = this.lastFilter;
         HashMap filterMap = this.selectedFilterMap;
         if (filter != null) {
            int size = filterMap.size();
            String fullId = filter.fullId;
            if (size > 0) {
               this.selectedFilters.put(fullId, filter);
            } else {
               this.selectedFilters.remove(fullId);
            }
         }

         this.selectedFilters.putAll(filterMap);
         return true;
      }
   }

   @Override
   public void onPrepareMenu(Menu menu) {
   }

   @Override
   public void onFilterExpanded(ActivityFeedItem filter) {
      BranchFilterFragment host = this.composeFiltersFragment;
      // Needs at least one sub-filter, since get(0) throws on an empty list. Only the first
      // sub-filter's items are shown.
      SubFilter subFilter = (SubFilter) filter.subFilters.get(0);
      ArrayList items = AppUtils.filterBroadcasts(subFilter, this.broadcastFilters);
      String name = filter.name;
      HashMap filterMap = this.selectedFilterMap;
      // The sub-screen receives the same selectedFilterMap, so choices made there are already in
      // this list on return and are merged on Save.
      host.replaceRootFragment(SubFilterScreenFactory.create(host, items, filter, name, filterMap, this.broadcastFilters));
   }

   @Override
   public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_action_save, menu);
   }

   @Override
   public void onFilterToggled(ActivityFeedItem filter) {
      HashMap filterMap = this.selectedFilterMap;
      String fullId = filter.fullId;
      // Membership decides the toggle. Selecting also selects every child of every sub-filter, and
      // deselecting removes those children.
      if (filterMap.get(fullId) != null) {
         filterMap.remove(fullId);
         this.removeChildFilters(filter);
      } else {
         filterMap.put(fullId, filter);
         this.addChildFilters(filter);
      }

      BaseAdapter adapter = this.adapter;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void onMenuClosed(Menu menu) {
   }

   @Override
   public void onSelectionChanged(List allowedFilters, boolean selected) {
      // Unlike a toggle, every listed filter is forced to the given state, together with the
      // children of filters that have sub-filters.
      HashMap filterMap = this.selectedFilterMap;
      Iterator iterator = allowedFilters.iterator();
      ActivityFeedItem filter;
      if (selected) {
         while (iterator.hasNext()) {
            filter = (ActivityFeedItem) iterator.next();
            filterMap.put(filter.fullId, filter);
            if (!filter.subFilters.isEmpty()) {
               this.addChildFilters(filter);
            }
         }
      } else {
         while (iterator.hasNext()) {
            filter = (ActivityFeedItem) iterator.next();
            filterMap.remove(filter.fullId);
            if (!filter.subFilters.isEmpty()) {
               this.removeChildFilters(filter);
            }
         }
      }

      BaseAdapter adapter = this.adapter;
      adapter.notifyDataSetChanged();
   }

   /**
    * Children are resolved through AppUtils.filterBroadcasts for each sub-filter. A filter with no
    * sub-filters adds nothing.
    */
   public final void addChildFilters(ActivityFeedItem filter) {
      for (SubFilter subFilter : (ArrayList<SubFilter>) filter.subFilters) {
         for (ActivityFeedItem child : (ArrayList<ActivityFeedItem>) AppUtils.filterBroadcasts(subFilter, this.broadcastFilters)) {
            this.selectedFilterMap.put(child.fullId, child);
         }
      }
   }

   public final ArrayList buildFilterItems(String query) {
      ArrayList items = new ArrayList();
      List filters = this.allowedFilters;
      HashMap filterMap = this.selectedFilterMap;
      String header = this.headerText;
      // The select-all row always comes first and a margin row always comes last, so filter rows
      // sit one position after their index in the shown list.
      items.add(new SelectAllRow(this, filters, filterMap, header));
      int index = 0;
      List shown;
      // A null or empty query lists every allowed filter in its given order, without sorting.
      if (query == null || query.length() == 0) {
         shown = this.allowedFilters;
      } else {
         // Filters and child regions whose lower-case name matches the lower-case query
         ArrayList matches = new ArrayList();
         for (Object item : this.allowedFilters) {
            Locale locale = Locale.ROOT;
            String name = ((ActivityFeedItem) item).name.toLowerCase(locale);
            String lowerQuery = query.toLowerCase(locale);
            // Both sides are lower-cased with Locale.ROOT, so the substring match ignores case
            // without locale-specific rules. Example: the query "NOR" matches a filter named
            // "North".
            if (StringsKt.contains(name, lowerQuery, false)) {
               matches.add(item);
            }
         }

         ArrayList result = new ArrayList(matches);
         ArrayList parentMatches = new ArrayList();
         // Matching regions come only from filterParents keys, so region search is empty until the
         // background job has finished.
         for (Object item : this.filterParents.keySet()) {
            Locale locale = Locale.ROOT;
            String name = ((ActivityFeedItem) item).name.toLowerCase(locale);
            String lowerQuery = query.toLowerCase(locale);
            if (StringsKt.contains(name, lowerQuery, false)) {
               parentMatches.add(item);
            }
         }

         result.addAll(parentMatches);
         // The combined matches are sorted only when there are two or more.
         if (result.size() > 1) {
            CollectionsKt.sortWith(result, new CampaignDetailsComparator(7));
         }

         shown = result;
      }

      for (ActivityFeedItem filter : (List<ActivityFeedItem>) shown) {
         ItemPosition position;
         // Example: with three shown filters the positions are FIRST, REGULAR, LAST. With one
         // filter the position is SINGLE_ITEM.
         if (shown.size() == 1) {
            position = ItemPosition.SINGLE_ITEM;
         } else if (index == 0) {
            position = ItemPosition.FIRST_ITEM;
         } else if (index == shown.size() - 1) {
            position = ItemPosition.LAST_ITEM;
         } else {
            position = ItemPosition.REGULAR_ITEM;
         }

         // Filters without sub-filters get a plain row. The others get a row that also receives
         // broadcastFilters for their children.
         if (filter.subFilters.isEmpty()) {
            items.add(new FilterSingleRow(this, filter, filterMap, position));
         } else {
            items.add(new FilterItemRow(this, filter, filterMap, this.broadcastFilters, position));
         }

         index++;
      }

      items.add(new MarginRow());
      return items;
   }

   /**
    * Mirrors addChildFilters, removing by the same children's fullIds.
    */
   public final void removeChildFilters(ActivityFeedItem filter) {
      for (SubFilter subFilter : (ArrayList<SubFilter>) filter.subFilters) {
         for (ActivityFeedItem child : (ArrayList<ActivityFeedItem>) AppUtils.filterBroadcasts(subFilter, this.broadcastFilters)) {
            this.selectedFilterMap.remove(child.fullId);
         }
      }
   }

   @Override
   public void onChildFilterClicked(ActivityFeedItem filter) {
      HashMap filterMap = this.selectedFilterMap;
      String fullId = filter.fullId;
      if (filterMap.get(fullId) != null) {
         filterMap.remove(fullId);
         // filterParents is keyed by the region item itself. A region with no entry there leaves
         // its parent unchanged.
         ActivityFeedItem parent = (ActivityFeedItem) this.filterParents.get(filter);
         if (parent != null) {
            Iterator iterator = AbstractDecoder.filterFilterGroups(parent, FilterType.REGION, this.broadcastFilters).iterator();
            // The parent is deselected once none of its regions is selected
            boolean noneSelected = true;
            while (iterator.hasNext()) {
               if (filterMap.get(((ActivityFeedItem) iterator.next()).fullId) != null) {
                  noneSelected = false;
               }
            }

            if (noneSelected) {
               filterMap.remove(parent.fullId);
            }
         }
      } else {
         filterMap.put(fullId, filter);
         ActivityFeedItem parent = (ActivityFeedItem) this.filterParents.get(filter);
         if (parent != null) {
            // Selecting a region always selects its parent filter as well.
            filterMap.put(parent.fullId, parent);
         }
      }

      BaseAdapter adapter = this.adapter;
      adapter.notifyDataSetChanged();
   }
}
