package wheel;

import android.graphics.drawable.Drawable;

import imaging.LoadFailure;

import requests.ImageRequestListener;

/**
 * Both callbacks do nothing, so a finished or failed load never changes any fragment state.
 */
public final class ImageLoadCallback implements ImageRequestListener {
    @Override // requests.ImageRequestListener
    public final void onLoadFailed(LoadFailure loadFailure) {
    }

    @Override // requests.ImageRequestListener
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
    }
}
