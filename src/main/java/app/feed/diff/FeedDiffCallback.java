/*
 * Adapts two lists of RowItem rows to DiffUtil.Callback so DiffUtil can work out the updates from
 * an old feed list to a new one. The two sizes bound the positions DiffUtil passes in, and both
 * comparisons cast the old element to RowItem, which throws ClassCastException for any other type.
 */
package app.feed.diff;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.RowItem;

import androidx.recyclerview.widget.DiffUtil;

public final class FeedDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, not copied, so changing either list while a diff runs
     * changes its result.
     */
    public final List oldItems;
    public final List newItems;

    public FeedDiffCallback(ArrayList oldItems, ArrayList newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldList");

        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {

        return oldItems.size();
    }

    /**
     * Identity is decided by the old item's matchesItem; contents are compared with equals.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        return ((RowItem) this.oldItems.get(oldItemPosition)).matchesItem(this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        return ((RowItem) this.oldItems.get(oldItemPosition)).equals(this.newItems.get(newItemPosition));
    }

}
