/*
 * Adapts a CountryRegionRowHolder to RecyclerView: its linear layout becomes the item view, and
 * the binding stays in a public field.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CountryRegionRowHolder binding;

    public BindingViewHolder(CountryRegionRowHolder stateBinding) {
        super(stateBinding.getLinearLayout());
        this.binding = stateBinding;
    }
}
