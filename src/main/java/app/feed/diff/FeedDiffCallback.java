package app.feed.diff;

import java.util.ArrayList;
import java.util.List;

import app.runtime.Intrinsics;

import app.contacts.RowItem;

import app.support2.BaseController;

/**
 * Compares an old and a new list by position. Every old element must be a RowItem, or the casts
 * below throw ClassCastException.
 */
public final class FeedDiffCallback extends BaseController {

    public final List oldItems;
    public final List newItems;

    public FeedDiffCallback(ArrayList oldItems, ArrayList newItems) {
        Intrinsics.t(oldItems, "oldList");

        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getRowCount() {
        return this.newItems.size();
    }

    @Override
    public final int getSpanCount() {

        return oldItems.size();
    }

    /**
     * Both comparisons delegate to the old item's matchesItem, so they always give the same
     * answer.
     */
    @Override
    public final boolean isInside(int oldItemPosition, int newItemPosition) {

        return ((RowItem) this.oldItems.get(oldItemPosition)).matchesItem(this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean isOutside(int oldItemPosition, int newItemPosition) {

        return ((RowItem) this.oldItems.get(oldItemPosition)).matchesItem(this.newItems.get(newItemPosition));
    }


    @Override
    public final void onSizeChanged(int oldItemPosition, int newItemPosition) {
    }
}
