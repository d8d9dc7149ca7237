/*
 * Holder with no logic of its own that only wraps the root view of a ProgressBinding.
 */
package app.campaign.media;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
   public PlaceholderViewHolder(ProgressBinding binding) {
      super(binding.getRoot());
   }
}
