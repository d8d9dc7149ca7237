/*
 * Click listener for a photo tile that forwards to the holder's MediaClickListener with the media
 * it was built for. Kind 0 reports an open, and any other kind reports a removal.
 */
package app.campaign.media;

import android.view.View;

import app.campaigns2.MediaContent;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClickHandler implements View.OnClickListener {
   /**
    * Holds the kind selector, not an argument count; the photo holder uses 0 on the tile and 1 on
    * the remove button.
    */
   public final int arity;
   public final PhotoMediaViewHolder holder;
   public final MediaContent media;

   public MediaClickHandler(PhotoMediaViewHolder holder, MediaContent media, int kind) {
      this.arity = kind;
      this.holder = holder;
      this.media = media;
   }

   @Override
   public final void onClick(View it) {
      int kind = this.arity;
      MediaContent media = this.media;
      PhotoMediaViewHolder holder = this.holder;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(media, "$media");
         holder.clickListener.onMediaClick(media);
         return;
      default:
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(media, "$media");
         holder.clickListener.onRemoveClick(media);
         return;
      }
   }
}
