/*
 * RecyclerView holder whose content field keeps either the row binding or a RowAdapter, depending
 * on which constructor built it.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.binding.ProgressBinding;
import app.ui.handlers.RowAdapter;

public final class OtherCountriesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Callers cast this back to the type they passed in; WebsitesAdapter casts it to
     * CountryRegionRowHolder.
     */
    public final Object content;

    public OtherCountriesViewHolder(CountryRegionRowHolder binding) {
        super(binding.getRelativeLayout());
        this.content = binding;
    }

    public OtherCountriesViewHolder(RowAdapter rowAdapter, ProgressBinding binding) {
        super(binding.getRoot());
        this.content = rowAdapter;
    }
}
