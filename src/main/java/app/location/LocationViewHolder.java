/*
 * Holder for one LocationAdapter row, keeping the adapter that created it and the shared
 * CountryRegionRowHolder binding whose root layout is the item view.
 */
package app.location;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
   public final LocationAdapter adapter;

   public final CountryRegionRowHolder binding;

   public LocationViewHolder(LocationAdapter adapter, CountryRegionRowHolder binding) {
      super(binding.getConstraintLayout());
      this.adapter = adapter;
      this.binding = binding;
   }
}
