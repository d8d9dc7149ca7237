/*
 * RecyclerView holder whose root is the SkuOptionBinding's relative layout; it keeps the binding
 * for later access to its views.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.SkuOptionBinding;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    
    public final SkuOptionBinding binding;

    public ItemViewHolder(SkuOptionBinding binding) {
        super(binding.getRootRelativeLayout());
        this.binding = binding;
    }
}
