/*
 * Renders a section header with a Select all / Deselect all toggle for a list of items. Each bind
 * counts how many item names have a non-null value in the shared selection map. It stores in
 * allSelected whether all of them do, and labels the toggle to match. Taps go to a ClickHandler
 * built with this row.
 */
package app.filters.ui;

import app.async.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalix.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.ActivityFeedItem;

public final class SelectAllRow implements FilterRowRenderer {
    /**
     * Mutable and written only by getView, so it reflects the selection as of the last bind.
     */
    public boolean allSelected;
    public final FilterSelectionListener listener;
    public final List items;
    public final HashMap selectedFilters;
    public final String title;

    /**
     * items is not null-checked here but is iterated on every bind.
     */
    public SelectAllRow(FilterSelectionListener listener, List items, HashMap selectedFilters, String title) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        this.listener = listener;
        this.items = items;
        this.selectedFilters = selectedFilters;
        this.title = title;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_header_select_all, parent, false);
        }
        TextView headerText = view != null ? (TextView) view.findViewById(R.id.header_text) : null;
        if (headerText != null) {
            headerText.setText(this.title);
        }
        TextView selectAllText = view != null ? (TextView) view.findViewById(R.id.select_all_text) : null;
        if (selectAllText != null) {
            selectAllText.setOnClickListener(new ClickHandler(this, 7));
        }
        // Example: 4 items with 4 selected set allSelected and show Deselect all, while 4 with 3
        // selected show Select all. An empty list counts as 0 of 0, so it is treated as all
        // selected.
        List list = this.items;
        Iterator iterator = list.iterator();
        int selectedCount = 0;
        while (iterator.hasNext()) {
            String name = ((ActivityFeedItem) iterator.next()).name;
            if (this.selectedFilters.get(name) != null) {
                selectedCount++;
            }
        }
        if (list.size() == selectedCount) {
            this.allSelected = true;
            if (selectAllText != null) {
                Context context = selectAllText.getContext();
                selectAllText.setText(context != null ? context.getString(R.string.Deselect_all) : null);
            }
        } else {
            this.allSelected = false;
            if (selectAllText != null) {
                Context context2 = selectAllText.getContext();
                selectAllText.setText(context2 != null ? context2.getString(R.string.Select_all) : null);
            }
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 7;
    }
}
