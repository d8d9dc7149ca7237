package app.campaign.media;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConstraintBinding;
import app.campaigns2.MediaContent;
import app.listeners.ClickDispatcher;

import lj.c0_2;

public final class AddItemViewHolder extends MediaViewHolder {
   public static final int $stable;
   public final ConstraintBinding binding;
   public final MediaClickListener clickListener;

   static {
      $stable = 0;
   }

   public AddItemViewHolder(ConstraintBinding binding, MediaClickListener onClickListener) {
      super(binding.rootView);
      c0_2.t(onClickListener, "onClickListener");
      ConstraintLayout root = binding.rootView;
      c0_2.s(root, "getRoot(...)");
      this.binding = binding;
      this.clickListener = onClickListener;
   }

   /**
    * Both arguments are ignored; the row only needs a click target, and each bind replaces the
    * previous listener.
    */
   @Override
   public final void bind(MediaContent item, boolean showRemoveButton) {
      this.binding.getRoot().setOnClickListener(new ClickDispatcher(this, 22));
   }
}
