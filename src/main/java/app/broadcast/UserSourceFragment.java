/*
 * Lists the user-source filters from broadcastFilters under a "Target" header. Each row is marked
 * by whether the item's name is a key in the selected map. The title, filter source, selection map
 * and handler all come through the constructor, and the title is pushed to the host's action bar
 * on each resume.
 */
package app.broadcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import app.datamodels.FilterType;
import app.filters.ui.FilterAdapter;
import app.filters.ui.FilterTargetRow;
import app.filters.ui.HeaderRow;
import app.filters.ui.ItemPosition;
import app.filters.ui.UserSourceListener;
import app.campaigns.details.CampaignDetailsComparator;
import androidx.appcompat.app.ActionBar;
import com.vellalix.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.HostActivity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UserSourceFragment extends Fragment implements UserSourceListener {
    public final String title;
    public final BroadcastFilters broadcastFilters;
    public final HashMap selectedFilters;
    public final Function1 callback;

    /**
     * Title and selection map are checked for null here. broadcastFilters is not checked, but
     * onCreateView dereferences it.
     */
    public UserSourceFragment(String str, BroadcastFilters broadcastFilters2, HashMap hashMap, FilterSelectionHandler filterSelectionHandler) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(hashMap, "selectedFilters");
        this.title = str;
        this.broadcastFilters = broadcastFilters2;
        this.selectedFilters = hashMap;
        this.callback = filterSelectionHandler;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_select_recipients, container, false);
        ArrayList arrayList = new ArrayList();
        String string = getString(R.string.Target);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        arrayList.add(new HeaderRow(string));
        int i = 0;
        // If there is no USERSOURCE entry, the list shows only the header row.
        Map map = (Map) this.broadcastFilters.filters.get(FilterType.USERSOURCE);
        if (map != null) {
            // The map values are copied into a list so they can be sorted before rows are
            // numbered; a single value is left unsorted.
            ArrayList values = new ArrayList();
            values.addAll(map.values());
            if (values.size() > 1) {
                CollectionsKt.sortWith(values, new CampaignDetailsComparator(8));
            }
            Iterator it = values.iterator();
            while (true) {
                int notAtEnd = 1;
                if (!it.hasNext()) {
                    break;
                }
                ActivityFeedItem activityFeedItem = (ActivityFeedItem) it.next();
                // Index 0 is tested first, so a single value gets FIRST_ITEM, never SINGLE_ITEM.
                // With three values the positions run FIRST_ITEM, REGULAR_ITEM, LAST_ITEM.
                ItemPosition itemPosition = i == 0 ? ItemPosition.FIRST_ITEM : i == values.size() + -1 ? ItemPosition.LAST_ITEM : ItemPosition.REGULAR_ITEM;
                if (i == values.size()) {
                    notAtEnd = 0;
                }
                // containsKey tests only the name, so a key mapped to null still counts as
                // selected.
                Object filterTargetRow = notAtEnd != 0 ? new FilterTargetRow(this, activityFeedItem, this.selectedFilters.containsKey(activityFeedItem.name), itemPosition) : new FilterTargetRow(this, activityFeedItem, this.selectedFilters.containsKey(activityFeedItem.name), itemPosition);
                arrayList.add(filterTargetRow);
                i++;
            }
        }
        // The rows are built once per view creation from the constructor's map. Later changes to
        // that map are not shown until the view is recreated.
        FilterAdapter filterAdapter = new FilterAdapter(arrayList, requireContext());
        ListView listView = inflate != null ? (ListView) inflate.findViewById(R.id.select_recipients_list_view) : null;
        if (listView != null) {
            listView.setAdapter(filterAdapter);
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        // Setting the title on every resume, not just once, restores it whenever this fragment
        // returns to the front.
        super.onResume();
        ActionBar baseController = null;
        FragmentActivity activity = getActivity();
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            baseController = hostActivity.getBaseController();
        }
        // Without a HostActivity host or a controller, the title is left unchanged.
        if (baseController != null) {
            baseController.setTitle(this.title);
        }
    }
}
