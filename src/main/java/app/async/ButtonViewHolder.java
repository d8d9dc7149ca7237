/*
 * Holds a SearchTabsBinding for a RecyclerView row whose item view is the binding's root
 * RelativeLayout.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchTabsBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final SearchTabsBinding binding;

    public ButtonViewHolder(SearchTabsBinding binding) {
        super(binding.getRootRelativeLayout());
        this.binding = binding;
    }
}
