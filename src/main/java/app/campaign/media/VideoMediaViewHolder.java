/*
 * Shows one video tile the way the photo tile does a photo, except for two things. Tapping the
 * tile reports onVideoClick together with this row's binding, and the remove button uses an
 * ActionClickListener instead of MediaClickHandler.
 */
package app.campaign.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import app.binding.FollowUpRowHolder;
import app.campaigns2.MediaContent;
import app.media.DialogUtilsKt;
import app.ui.clicks.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMediaViewHolder extends MediaViewHolder {
   public static final int $stable;
   public final FollowUpRowHolder binding;
   public final MediaClickListener clickListener;

   static {
      $stable = 0;
   }

   public VideoMediaViewHolder(FollowUpRowHolder binding, MediaClickListener onClickListener) {
      super(binding.getConstraintLayout());
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      ConstraintLayout layout = binding.getConstraintLayout();
      Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
      this.binding = binding;
      this.clickListener = onClickListener;
      View root = binding.getConstraintLayout();
      Context context = binding.getConstraintLayout().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // Uses the same 155 dp height as photo tiles, converted for the display density, with a
      // MATCH_PARENT (-1) width.
      int height = DialogUtilsKt.dpToPx(155, context);
      root.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, height));
   }

   @Override
   public final void bind(MediaContent media, boolean showRemoveButton) {
      FollowUpRowHolder binding = this.binding;
      View removeButton = binding.fourth;
      Intrinsics.checkNotNullExpressionValue(removeButton, "removeMediaButton");
      // The remove button and its image are GONE (8) when the flag is false and VISIBLE (0)
      // otherwise.
      removeButton.setVisibility(showRemoveButton ? 0 : 8);
      View removeImage = (ImageView)binding.fifth;
      Intrinsics.checkNotNullExpressionValue(removeImage, "removeMediaImageView");
      removeImage.setVisibility(showRemoveButton ? 0 : 8);
      if (media != null) {
         // The binding is handed along so that onVideoClick gets this row's views, including its
         // PlayerView, along with the media.
         binding.getConstraintLayout().setOnClickListener(new VideoClickHandler(this, media, binding, 0));
         // Only the remove button gets this listener; the remove image view does not.
         ActionClickListener removeListener = new ActionClickListener(3, this, media);
         binding.fourth.setOnClickListener(removeListener);
         // Uses the gray background as placeholder and Glide's default disk caching, unlike the
         // ALL strategy of the photo tile.
         com.bumptech.glide.Glide.with(binding.getConstraintLayout().getContext()).load(DialogUtilsKt.toFileOrUrl(media.thumbnailUrl)).placeholder(R.drawable.gray_background).into((ShapeableImageView)binding.second);
      }
   }
}
