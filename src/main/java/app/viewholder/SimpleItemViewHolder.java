/*
 * Row holder whose bind only attaches click handlers: the fourth view gets a ClickHandler with
 * this holder, and the ImageView in third gets an ActionClickListener with this holder and the
 * item. bind reads nothing from the item's content and does not cast it, so any non-null
 * MessageBody can be bound.
 */
package app.viewholder;

import android.widget.ImageView;

import app.async.ClickHandler;
import app.binding.FollowUpRowHolder;
import app.model.MessageBody;
import app.startup.MediaClickFunction;
import app.startup.MediaPlayFunction;
import app.ui.clicks.ActionClickListener;

import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;
    public final FollowUpRowHolder binding;
    public final SuspendFunction1 clickListener;
    public final Function2 secondaryListener;
    public SimpleItemViewHolder(FollowUpRowHolder fllowRowBinding, MediaClickFunction clickListener, MediaPlayFunction checkBoxClickListener) {
        // The binding supplies its own FrameLayout root, which becomes the ViewHolder's item view.
        super(fllowRowBinding.asFrameLayout());
        binding = fllowRowBinding;
        this.clickListener = clickListener;
        this.secondaryListener = checkBoxClickListener;
    }

    @Override
    public final void bind(MessageBody item) {
        // A null item is rejected before any listener is attached.
        Intrinsics.checkNotNullParameter(item, "item");
        FollowUpRowHolder binding = this.binding;
        // Set on every bind, so a reused row drops the listeners it had for the previous item.
        binding.fourth.setOnClickListener(new ClickHandler(this, 10));
        ((ImageView) binding.third).setOnClickListener(new ActionClickListener(22, this, item));
    }

    /** The remove button of the row at position: the click listener takes it out of the message. */
    public final void onItemClick(int position) {
        // The int position is boxed as an Integer when passed to the listener.
        clickListener.invoke(position);
    }
}
