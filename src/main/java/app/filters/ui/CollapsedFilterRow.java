/*
 * Renders a collapsed group row that summarises which of its child filters are selected. It checks
 * each child's name against the shared selection map and turns the count into a label: the All
 * string, the single selected child's summary, a count, or the Select prompt. A check mark appears
 * when any child is selected, and taps go to a ClickHandler built with this row.
 */
package app.filters.ui;

import app.async.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.ActivityFeedItem;

public final class CollapsedFilterRow implements FilterRowRenderer {
    public final CollapsedFilterListener listener;
    public final String label;
    public final ArrayList children;
    public final HashMap selectedFilters;
    public final boolean expanded;

    public CollapsedFilterRow(CollapsedFilterListener listener, String label, ArrayList children, HashMap selectedFilters, boolean expanded) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.label = label;
        this.children = children;
        this.selectedFilters = selectedFilters;
        this.expanded = expanded;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_collapsed, parent, false);
        }
        if (view != null) {
            view.setOnClickListener(new ClickHandler(this, 6));
        }
        if (view != null) {
            view.setBackgroundResource(R.drawable.ripple_effect_bg_actions);
        }
        TextView countTextView = view != null ? (TextView) view.findViewById(R.id.count_children_text) : null;
        // Each child whose name maps to a non-null value adds one to selectedCount. selectedItem
        // ends as the last such child in list order, which only matters when exactly one is
        // selected.
        Iterator iterator = this.children.iterator();
        int selectedCount = 0;
        ActivityFeedItem selectedItem = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ActivityFeedItem child = (ActivityFeedItem) iterator.next();
            String name = child.name;
            if (this.selectedFilters.get(name) != null) {
                selectedCount++;
                selectedItem = child;
            }
        }
        ArrayList children = this.children;
        // The all-selected test runs first. So an empty child list (0 of 0) and a one-child group
        // with that child selected both show the All string rather than a summary. Example: 3
        // children with 2 selected skip the first two tests and show "2 " followed by the Selected
        // string.
        if (selectedCount == children.size()) {
            if (countTextView != null) {
                Context context = countTextView.getContext();
                countTextView.setText(context != null ? context.getString(R.string.All) : null);
            }
        } else if (selectedCount == 1) {
            if (countTextView != null) {
                countTextView.setText(selectedItem != null ? selectedItem.summary : null);
            }
        } else if (selectedCount != 0) {
            if (countTextView != null) {
                Context context2 = countTextView.getContext();
                countTextView.setText(selectedCount + " " + (context2 != null ? context2.getString(R.string.Selected) : null));
            }
        } else if (countTextView != null) {
            Context context3 = countTextView.getContext();
            countTextView.setText(context3 != null ? context3.getString(R.string.Select) : null);
        }
        ImageView checkImageView = view != null ? (ImageView) view.findViewById(R.id.check_image) : null;
        // The check mark follows selectedCount alone: visible (0) for one or more, gone (8) for
        // none.
        if (selectedCount > 0) {
            if (checkImageView != null) {
                checkImageView.setVisibility(0);
            }
        } else if (checkImageView != null) {
            checkImageView.setVisibility(8);
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 2;
    }
}
