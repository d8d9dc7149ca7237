/*
 * Holds one inflated UserProfileRowBinding for a RecyclerView row. The binding's container becomes
 * the item view, and the binding stays available for filling the row's views.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.UserProfileRowBinding;
import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    @NotNull
    public final UserProfileRowBinding binding;

    public BindingViewHolder(@NotNull UserProfileRowBinding binding) {
        super(binding.getContainer());
        this.binding = binding;
    }

}
