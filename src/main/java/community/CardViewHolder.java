/*
 * Ties a RecyclerView item to a FollowUpRowHolder binding, using the binding's root as the item
 * view.
 */
package community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FollowUpRowHolder;

public final class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FollowUpRowHolder binding;

    public CardViewHolder(FollowUpRowHolder binding) {
        // The root must be passed up before the binding is stored, since the super constructor
        // comes first.
        super(binding.getRoot());
        this.binding = binding;
    }
}
