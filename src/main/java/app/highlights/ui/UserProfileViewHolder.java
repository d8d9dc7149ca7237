/*
 * Row holder for UserProfileAdapter that keeps the row binding and sets the row's click listener
 * once, at construction. It passes this holder and the adapter to an ActionClickListener.
 */
package app.highlights.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserProfileRowBinding;
import app.ui.clicks.ActionClickListener;

public final class UserProfileViewHolder extends RecyclerView.ViewHolder {
    public final UserProfileRowBinding binding;

    public UserProfileViewHolder(UserProfileAdapter adapter, UserProfileRowBinding binding) {
        super(binding.getContainer());
        this.binding = binding;
        this.binding.getContainer().setOnClickListener(new ActionClickListener(18, this, adapter));
    }

    public static final int ITEM_VIEW_TYPE = 0;
}
