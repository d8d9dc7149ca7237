/*
 * Shows one photo tile. The constructor fixes the tile's size, and bind toggles the remove
 * controls, wires the tile and remove-button clicks to MediaClickHandler and loads the thumbnail
 * with Glide.
 */
package app.campaign.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import app.binding.CountryRegionRowHolder;
import app.campaigns2.MediaContent;
import app.media.DialogUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoMediaViewHolder extends MediaViewHolder {
   public final CountryRegionRowHolder binding;
   public final MediaClickListener clickListener;

   public PhotoMediaViewHolder(CountryRegionRowHolder binding, MediaClickListener onClickListener) {
      super(binding.getConstraintLayout());
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      ConstraintLayout layout = binding.getConstraintLayout();
      Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
      this.binding = binding;
      this.clickListener = onClickListener;
      View root = binding.getConstraintLayout();
      Context context = binding.getConstraintLayout().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // 155 dp is converted to pixels for the current display density, so the tile keeps the same
      // physical height on every screen.
      int height = DialogUtilsKt.dpToPx(155, context);
      // -1 is MATCH_PARENT, so the tile spans the full width at that fixed height; these params
      // replace any that the inflater set.
      root.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
   }

   @Override
   public final void bind(MediaContent media, boolean showRemoveButton) {
      CountryRegionRowHolder binding = this.binding;
      View removeButton = binding.third;
      Intrinsics.checkNotNullExpressionValue(removeButton, "removeMediaButton");
      // 0 is VISIBLE and 8 is GONE, so hidden controls also give up their space.
      removeButton.setVisibility(showRemoveButton ? 0 : 8);
      View removeImage = (ImageView)binding.fourth;
      Intrinsics.checkNotNullExpressionValue(removeImage, "removeMediaImageView");
      removeImage.setVisibility(showRemoveButton ? 0 : 8);
      // The adapter sends null only to the add slot, which has its own holder, so media is
      // expected to be present here.
      if (media != null) {
         binding.getConstraintLayout().setOnClickListener(new MediaClickHandler(this, media, 0));
         MediaClickHandler removeHandler = new MediaClickHandler(this, media, 1);
         binding.third.setOnClickListener(removeHandler);
         com.bumptech.glide.Glide.with(binding.getConstraintLayout().getContext()).load(DialogUtilsKt.toFileOrUrl(media.thumbnailUrl)).placeholder(R.drawable.placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into((ShapeableImageView)binding.second);
      }
   }
}
