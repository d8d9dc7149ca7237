/*
 * Holder for one CountryAdapter row, keeping the adapter that created it and the binding whose
 * root layout serves as the item view.
 */
package app.location;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
   public final CountryAdapter adapter;

   public final CountryRegionRowHolder binding;

   public CountryViewHolder(CountryAdapter adapter, CountryRegionRowHolder binding) {
      super(binding.getConstraintLayout());
      this.adapter = adapter;
      this.binding = binding;
   }
}
