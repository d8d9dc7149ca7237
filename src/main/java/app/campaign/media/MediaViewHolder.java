/*
 * Base for the media grid's holders; the root must be a ConstraintLayout, and the add slot is
 * bound with null media.
 */
package app.campaign.media;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.campaigns2.MediaContent;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {
   public MediaViewHolder(ConstraintLayout itemView) {
      super(itemView);
   }

   public abstract void bind(MediaContent media, boolean showRemoveButton);
}
