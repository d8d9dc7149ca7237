package wheel;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks do nothing, so a finished or failed load never changes any fragment state.
 * Each returns false, leaving Glide to show the image or the failure itself.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException loadFailure, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
