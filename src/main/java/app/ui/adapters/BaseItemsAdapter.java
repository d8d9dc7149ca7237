package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.activity.item.DiffItem;

import androidx.viewbinding.ViewBinding;

/**
 * Base holder built from a binding's root view; subclasses bind a list of items at a position.
 */
public abstract class BaseItemsAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * The holder's row view is the binding's root view.
     */
    public BaseItemsAdapter(ViewBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Fills the holder from items for the row at position.
     */
    public abstract void bindItems(ArrayList<DiffItem> items, int position);
}
