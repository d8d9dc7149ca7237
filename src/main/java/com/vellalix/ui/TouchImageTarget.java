/*
 * Glide target that puts a loaded drawable into a TouchImageView once it is ready. The start,
 * clear, failure and placeholder callbacks do nothing, so on a failed or cleared load the view
 * keeps whatever it showed before.
 */
package com.vellalix.ui;

import android.graphics.drawable.Drawable;

import com.vellalix.ui.widgets.TouchImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TouchImageTarget extends CustomTarget<Drawable> {
    public final TouchImageView imageView;

    public TouchImageTarget(TouchImageView touchImageView) {
        this.imageView = touchImageView;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.imageView.setImageDrawable((Drawable) resource);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    public final void onPlaceholderFailed(Drawable drawable) {
    }

    public final void onPlaceholderLoaded(Drawable drawable) {
    }

    public final void onPrepareLoad() {
    }
}
