/*
 * Shows a video row whose state depends on VideoBody.pendingIndex. When that value is set, the
 * play icon is hidden and the compression layout is shown with its progress bar at that value.
 * When it is null, the play icon is shown and the compression layout is hidden. In both cases the
 * thumbnail is loaded with Glide and click handlers are attached to the divider and play views.
 * getBinding exposes the row binding to other code.
 */
package app.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.async.ClickHandler;
import app.binding.UserProfileRowBinding;
import app.media.DialogUtilsKt;
import app.model.MessageBody;
import app.model.VideoBody;
import app.startup.MediaClickFunction;
import app.startup.MediaPlayFunction;
import app.ui.clicks.ActionClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;


import functions.SuspendFunction1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.images.ImageOptions;

public final class VideoViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;
    public final UserProfileRowBinding binding;
    public final SuspendFunction1 clickListener;
    public final Function2 secondaryListener;
    public VideoViewHolder(UserProfileRowBinding videoRowBinding, MediaClickFunction clickListener, MediaPlayFunction playClickListener) {
        super((FrameLayout) videoRowBinding.rootView);
        binding = videoRowBinding;
        this.clickListener = clickListener;
        this.secondaryListener = playClickListener;
    }

    @Override
    public final void bind(MessageBody item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only VideoBody items may be bound here; any other MessageBody fails this cast with a
        // ClassCastException.
        VideoBody videoBody = (VideoBody) item;
        Number pendingIndex = videoBody.pendingIndex;
        UserProfileRowBinding binding = this.binding;
        // A non-null pendingIndex selects the compression state; null selects the ready-to-play
        // state.
        if (pendingIndex != null) {
            // intValue drops any fraction, so a pendingIndex of 42.7 sets the progress to 42.
            int intValue = pendingIndex.intValue();
            View imgPlayVideo = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imgPlayVideo, "imgPlayVideo");
            // 8 is View.GONE and 0 is View.VISIBLE, so the icon is removed from the layout while
            // compression shows.
            imgPlayVideo.setVisibility(8);
            View layoutCompression = binding.container;
            Intrinsics.checkNotNullExpressionValue(layoutCompression, "layoutCompression");
            layoutCompression.setVisibility(0);
            ((ProgressBar) binding.progressBar).setProgress(intValue);
        } else {
            // Both views get their visibility set in each branch, so a reused row that was showing
            // progress for an earlier item is reset here.
            View imgPlayVideo = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imgPlayVideo, "imgPlayVideo");
            imgPlayVideo.setVisibility(0);
            View layoutCompression = binding.container;
            Intrinsics.checkNotNullExpressionValue(layoutCompression, "layoutCompression");
            layoutCompression.setVisibility(8);
        }
        // Here the Glide request is tied to the image view itself, while ImageViewHolder passes
        // the view's context.
        Glide.with((ShapeableImageView) binding.picture).load(DialogUtilsKt.toFileOrUrl(videoBody.thumbnailUri)).apply(ImageOptions.defaultOptions()).into((ShapeableImageView) binding.picture);
        // Listeners are set again on every bind, replacing those from the previous item on a
        // reused row.
        binding.divider.setOnClickListener(new ClickHandler(this, 12));
        // The play icon gets its handler even while it is GONE during compression; a GONE view
        // receives no touches until it is made visible again.
        binding.imageView.setOnClickListener(new ActionClickListener(24, this, item));
    }

    /** The remove button of the row at position: the click listener takes it out of the message. */
    public final void onItemClick(int position) {
        clickListener.invoke(position);
    }

    /**
     * Lets callers reach the row views, for example to update the progress bar without a full
     * bind.
     */
    public final UserProfileRowBinding getBinding() {
        return binding;
    }
}
