/*
 * Applies a bulk select or deselect of filters on a SelectRecipientsFragment. Each filter is added
 * to or removed from the fragment's selectedFilters by fullId, and filters with sub-filters are
 * passed on to the fragment's own item select or deselect methods. Afterwards the options menu is
 * rebuilt and the list adapter is refreshed.
 */
package app.broadcast;

import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import app.datamodels.ActivityFeedItem;
import app.filters.ui.FilterSelectionListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ui.HostActivity;

public final class FilterChangeListener implements FilterSelectionListener {
   public final SelectRecipientsFragment fragment;

   public FilterChangeListener(SelectRecipientsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSelectionChanged(List allowedFilters, boolean selected) {
      Iterator iterator = allowedFilters.iterator();
      SelectRecipientsFragment fragment = this.fragment;
      ActivityFeedItem filter;
      // One flag decides the direction for the whole list, so a call either adds every listed
      // filter or removes every one of them.
      if (selected) {
         while (iterator.hasNext()) {
            filter = (ActivityFeedItem) iterator.next();
            Map selectedFilters = fragment.selectedFilters;
            selectedFilters.put(filter.fullId, filter);
            // Filters with no sub-filters are only put in or taken out of the map. Their items are
            // never touched.
            if (!filter.subFilters.isEmpty()) {
               fragment.selectFilterItems(filter);
            }
         }
      } else {
         while (iterator.hasNext()) {
            filter = (ActivityFeedItem) iterator.next();
            HashMap selectedFilters = fragment.selectedFilters;
            selectedFilters.remove(filter.fullId);
            if (!filter.subFilters.isEmpty()) {
               fragment.deselectFilterItems(filter);
            }
         }
      }

      FragmentActivity activity = fragment.getActivity();
      HostActivity host;
      // The menu is rebuilt only when the host is a HostActivity. A detached fragment or another
      // host skips this step, but the adapter is still refreshed below.
      if (activity instanceof HostActivity) {
         host = (HostActivity) activity;
      } else {
         host = null;
      }

      if (host != null) {
         host.invalidateOptionsMenu();
      }

      BaseAdapter adapter = fragment.adapter;
      adapter.notifyDataSetChanged();
   }
}
