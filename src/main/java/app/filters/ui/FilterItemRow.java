/*
 * Renders a filter row that has children: its label, a check for its own selection, and a summary
 * of how many of its children are selected. For two item types the label gets a flag prefix. The
 * children of each entry are gathered through AppUtils.filterBroadcasts with the row's filterKind,
 * and the count summary shows only when at least one child is selected. Taps on the row and on the
 * show-child button go through FilterRowClickListener to the listener's toggle and expand
 * callbacks.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import hc.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.ActivityFeedItem;
import app.datamodels.BroadcastFilters;
import app.datamodels.SubFilter;

import app.helpers.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FilterItemRow implements FilterRowRenderer {
    public final FilterItemListener listener;
    public final ActivityFeedItem filter;
    public final HashMap selectedFilters;
    /**
     * Passed with each entry to AppUtils.filterBroadcasts, so it decides which children count
     * towards the totals.
     */
    public final BroadcastFilters filterKind;
    public final ItemPosition indentStyle;

    public FilterItemRow(FilterItemListener listener, ActivityFeedItem filter, HashMap selectedFilters, BroadcastFilters broadcastFilters, ItemPosition itemPosition) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        this.listener = listener;
        this.filter = filter;
        this.selectedFilters = selectedFilters;
        this.filterKind = broadcastFilters;
        this.indentStyle = itemPosition;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_single_has_child, parent, false);
        }
        // The background resource comes from Analytics.backgroundFor, given the row's
        // ItemPosition.
        int backgroundResId = Analytics.backgroundFor(this.indentStyle);
        if (view != null) {
            view.setBackgroundResource(backgroundResId);
        }
        TextView targetTextView = view != null ? (TextView) view.findViewById(R.id.target_text) : null;
        ActivityFeedItem activityFeedItem = this.filter;
        if (targetTextView != null) {
            int ordinal = activityFeedItem.type.ordinal();
            String link = activityFeedItem.link;
            String text = activityFeedItem.summary;
            // Type ordinal 3 turns the whole link into a flag. Ordinal 4 uses only the part of the
            // link before the first '-', so a link "ab-cd" yields the flag for "ab". Two spaces
            // separate the flag from the summary, and other ordinals show the summary alone.
            if (ordinal == 3) {
                String flag = AppUtils.countryCodeToFlag(link);
                StringBuilder sb = new StringBuilder();
                sb.append(flag);
                sb.append("  ");
                text = sb.append(text).toString();
            } else if (ordinal == 4) {
                String countryCode = (String) CollectionsKt.firstOrNull(StringsKt.split(link, new char[]{'-'}, false, 0));
                String countryCodeToFlag = countryCode != null ? AppUtils.countryCodeToFlag(countryCode) : null;
                StringBuilder sb2 = new StringBuilder();
                // If there is no first segment, the prefix is empty but the two spaces are still
                // added.
                if (countryCodeToFlag == null) {
                    countryCodeToFlag = "";
                }
                sb2.append(countryCodeToFlag);
                sb2.append("  ");
                sb2.append(text);
                text = sb2.toString();
            }
            targetTextView.setText(text);
        }
        ImageView checkImageView = view != null ? (ImageView) view.findViewById(R.id.check_image) : null;
        String name = activityFeedItem.name;
        HashMap hashMap = this.selectedFilters;
        // The row's own check mark depends only on its own name in the map, not on its children.
        if (hashMap.get(name) != null) {
            if (checkImageView != null) {
                checkImageView.setVisibility(0);
            }
        } else if (checkImageView != null) {
            checkImageView.setVisibility(8);
        }
        TextView childrenCountText = view != null ? (TextView) view.findViewById(R.id.count_children_text) : null;
        Iterator entryIterator = activityFeedItem.entries.iterator();
        int totalCount = 0;
        int selectedCount = 0;
        Object selectedFilter = null;
        while (entryIterator.hasNext()) {
            // Children are counted per entry after filtering, so totalCount is the sum of the
            // filtered list sizes. selectedFilter keeps the map value stored for the last selected
            // child, not the child itself.
            ArrayList children = (ArrayList) AppUtils.filterBroadcasts((SubFilter) entryIterator.next(), this.filterKind);
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                ActivityFeedItem child = (ActivityFeedItem) childIterator.next();
                String childName = child.name;
                if (hashMap.get(childName) != null) {
                    selectedCount++;
                    selectedFilter = hashMap.get(childName);
                }
            }
            totalCount += children.size();
        }
        if (selectedCount > 0) {
            // Example: with 5 children, 5 selected shows "All", 1 selected shows that item's
            // summary, and 3 selected shows "3 Selected". The cast requires the map's values to be
            // ActivityFeedItem objects. With nothing selected the text is hidden, even when
            // totalCount is 0.
            if (selectedCount == totalCount) {
                if (childrenCountText != null) {
                    childrenCountText.setText("All");
                }
            } else if (selectedCount == 1) {
                if (childrenCountText != null) {
                    ActivityFeedItem selectedItem = (ActivityFeedItem) selectedFilter;
                    childrenCountText.setText(selectedItem != null ? selectedItem.summary : null);
                }
            } else if (childrenCountText != null) {
                childrenCountText.setText(selectedCount + " Selected");
            }
            if (childrenCountText != null) {
                childrenCountText.setVisibility(0);
            }
        } else if (childrenCountText != null) {
            childrenCountText.setVisibility(8);
        }
        if (view != null) {
            // Kind 0 on the whole row reports a toggle of this filter. Kind 1 on the show-child
            // button reports an expand.
            view.setOnClickListener(new FilterRowClickListener(this, 0));
        }
        if (view != null) {
            View showChildButton = view.findViewById(R.id.show_child_button);
            if (showChildButton != null) {
                showChildButton.setOnClickListener(new FilterRowClickListener(this, 1));
            }
        }
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 4;
    }
}
