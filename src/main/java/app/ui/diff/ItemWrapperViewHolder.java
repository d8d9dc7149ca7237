/*
 * ItemTouchHelper callback for drag-to-reorder in the campaign media grid. Each accepted drag step
 * is forwarded as a pair of binding adapter positions to the MediaAdapter, which is kept as a
 * DiffableItem. The add cell can't be dragged, and nothing can be dropped onto it.
 */
package app.ui.diff;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.media.AddItemViewHolder;
import app.campaign.media.MediaAdapter;

public final class ItemWrapperViewHolder extends ItemTouchHelper.Callback {
    public final DiffableItem wrapper;

    public ItemWrapperViewHolder(MediaAdapter listener) {
        this.wrapper = listener;
    }

    /** Media rows move in every direction of the grid; the add cell stays last. */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AddItemViewHolder) {
            // Zero flags mean the add cell can't be picked up at all.
            return 0;
        }
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(directions, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refusing the add cell as a target stops any media row from taking its position.
        if (target instanceof AddItemViewHolder) {
            return false;
        }
        // Returning true tells ItemTouchHelper the adapter has already applied the move.
        this.wrapper.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /** No swipe direction is enabled (see getMovementFlags), so a swipe never completes. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        throw new IllegalStateException("campaign media rows are not swipeable");
    }
}
