/*
 * Holds the add-new tile of the media grid: it wraps the root view of a ConstraintBinding and
 * keeps the media click listener. Each bind makes the whole tile clickable through a
 * ClickDispatcher built from this holder.
 */
package app.campaign.media;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConstraintBinding;
import app.campaigns2.MediaContent;
import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class AddItemViewHolder extends MediaViewHolder {
   public static final int $stable;
   public final ConstraintBinding binding;
   public final MediaClickListener clickListener;

   static {
      $stable = 0;
   }

   public AddItemViewHolder(ConstraintBinding binding, MediaClickListener onClickListener) {
      super(binding.rootView);
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      ConstraintLayout root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      this.binding = binding;
      this.clickListener = onClickListener;
   }

   @Override
   public final void bind(MediaContent item, boolean showRemoveButton) {
      // The item and the flag are ignored; the adapter binds this holder with null media.
      this.binding.getRoot().setOnClickListener(new ClickDispatcher(this, 22));
   }
}
