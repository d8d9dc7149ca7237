package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import branches.ListItem;

import androidx.viewbinding.ViewBinding;

/**
 * Base class for RecyclerView ViewHolders for the list.
 * Each subclass is responsible for displaying a specific type of {@link ListItem}.
 *
 */
public abstract class BaseItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Its root is passed to RecyclerView.ViewHolder as the item view, so binding and itemView
     * always describe the same row.
     */
    public final ViewBinding binding;

    public BaseItemHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the data of a [ListItem] to the ViewHolder's views.
     *
     * @param item The [ListItem] to bind.
     */
    public abstract void bind(ListItem item);
}
