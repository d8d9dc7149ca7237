/*
 * Item holder built like CardViewHolder: a FollowUpRowHolder binding whose root is the item view.
 */
package community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FollowUpRowHolder;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by every instance and set to 0 once, when the class loads.
     */
    public static final int viewType;
    public final FollowUpRowHolder binding;

    static {
        viewType = 0;
    }

    public PlaceholderViewHolder(FollowUpRowHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
