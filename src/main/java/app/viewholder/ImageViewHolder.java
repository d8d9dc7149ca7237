/*
 * Shows a photo row. bind casts the item to PhotoBody, loads its thumbnail into the
 * ShapeableImageView with Glide using the default image options, and attaches click handlers to
 * the third view and the root FrameLayout. Both handlers are given this holder, and the root
 * handler also gets the item. onItemClick passes a row position on to the click listener.
 */
package app.viewholder;

import android.widget.FrameLayout;

import app.async.ClickHandler;
import app.binding.CountryRegionRowHolder;
import app.model.MessageBody;
import app.model.PhotoBody;
import app.media.DialogUtilsKt;
import app.startup.MediaClickFunction;
import app.ui.clicks.ActionClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;


import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import app.images.ImageOptions;

public final class ImageViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;
    public final CountryRegionRowHolder binding;
    public final SuspendFunction1 clickListener;
    public final SuspendFunction1 deleteListener;
    public ImageViewHolder(CountryRegionRowHolder imageRowBinding, MediaClickFunction clickListener, MediaClickFunction deleteListener) {
        super((FrameLayout) imageRowBinding.first);
        binding = imageRowBinding;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public final void bind(MessageBody item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only PhotoBody items may be bound here; any other MessageBody fails this cast with a
        // ClassCastException.
        PhotoBody photoBody = (PhotoBody) item;
        CountryRegionRowHolder binding = this.binding;
        // The thumbnail URI goes through toFileOrUrl before Glide loads it, and the Glide request
        // is tied to the image view's context.
        Glide.with(((ShapeableImageView) binding.second).getContext()).load(DialogUtilsKt.toFileOrUrl(photoBody.thumbnailUri)).apply(ImageOptions.defaultOptions()).into((ShapeableImageView) binding.second);
        // Listeners are set again on every bind, which replaces those left from the previous item
        // when the row view is reused.
        binding.third.setOnClickListener(new ClickHandler(this, 11));
        ((FrameLayout) binding.first).setOnClickListener(new ActionClickListener(23, this, item));
    }

    /** The remove button of the row at position: the click listener takes it out of the message. */
    public final void onItemClick(int position) {
        // The int position is boxed as an Integer when passed to the listener.
        clickListener.invoke(position);
    }
}
