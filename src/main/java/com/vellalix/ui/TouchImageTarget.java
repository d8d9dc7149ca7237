package com.vellalix.ui;

import android.graphics.drawable.Drawable;

import com.vellalix.ui.widgets.TouchImageView;

import target.ImageLoadTarget;

import transition.LoadTransition;

/**
 * Load target that shows the loaded resource in a TouchImageView. Failure, placeholder and clear
 * callbacks are ignored, so the view keeps its previous image.
 */
public final class TouchImageTarget extends ImageLoadTarget {
    public final TouchImageView imageView;

    public TouchImageTarget(TouchImageView touchImageView) {
        this.imageView = touchImageView;
    }

    @Override
    public final void onBitmapLoaded(Object resource, LoadTransition transition) {
        // The resource is cast to Drawable, not Bitmap as in ImageSaveTarget. A request feeding
        // this target must deliver a Drawable or the cast throws.
        this.imageView.setImageDrawable((Drawable) resource);
    }

    @Override
    public final void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onPlaceholderFailed(Drawable drawable) {
    }

    @Override
    public final void onPlaceholderLoaded(Drawable drawable) {
    }

    @Override
    public final void onPrepareLoad() {
    }
}
