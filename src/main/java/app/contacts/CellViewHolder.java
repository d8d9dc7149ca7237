/*
 * Holds a SearchTabsBinding for the RecyclerView and uses its root RelativeLayout as the item
 * view, so binding code can reach the cell's views.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchTabsBinding;

public final class CellViewHolder extends RecyclerView.ViewHolder {

    public final SearchTabsBinding binding;

    public CellViewHolder(SearchTabsBinding binding) {
        super(binding.getRootRelativeLayout());
        this.binding = binding;
    }
}
