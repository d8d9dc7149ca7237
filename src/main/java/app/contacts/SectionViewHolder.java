/*
 * Holds a ListScreenBinding for the RecyclerView and uses its root RelativeLayout as the item
 * view, so binding code can reach its child views.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final ListScreenBinding binding;

    public SectionViewHolder(ListScreenBinding binding) {
        super(binding.getRootRelativeLayout());
        this.binding = binding;
    }
}
