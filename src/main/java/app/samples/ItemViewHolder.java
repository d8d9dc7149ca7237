package app.samples;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FollowUpRowHolder;

public final class ItemViewHolder extends androidx.recyclerview.widget.v1 {
    public final FollowUpRowHolder binding;

    /**
     * The binding's relative layout becomes the item view handed to RecyclerView.
     */
    public ItemViewHolder(FollowUpRowHolder binding) {
        super(binding.getRelativeLayout());
        this.binding = binding;
    }
}
