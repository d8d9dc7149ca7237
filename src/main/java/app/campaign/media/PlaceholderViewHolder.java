package app.campaign.media;

import androidx.recyclerview.widget.v1;

import app.binding.ProgressBinding;

public final class PlaceholderViewHolder extends v1 {
   /**
    * Shows only the progress layout; binds no data and sets no listeners.
    */
   public PlaceholderViewHolder(ProgressBinding binding) {
      super(binding.getRoot());
   }
}
