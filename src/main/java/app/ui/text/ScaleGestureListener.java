/*
 * Pinch-zoom listener for a TouchImageView. Starting a pinch sets the ZOOM state, and each scale
 * step zooms the image about the pinch focus. When the pinch ends, the state returns to NONE. A
 * scale left outside the minScale to maxScale range is then animated back to the nearest bound,
 * around the view's centre.
 */
package app.ui.text;

import android.view.ScaleGestureDetector;

import com.vellalix.ui.widgets.TouchImageView;

public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView imageView;

    public ScaleGestureListener(TouchImageView touchImageView) {
        super();
        this.imageView = touchImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        TouchImageView touchImageView = this.imageView;
        // getScaleFactor is the change since the previous scale event, so each step applies a
        // relative factor.
        touchImageView.scaleImage(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY(), true);
        this.imageView.getClass();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        TouchImageView.setState(this.imageView, TouchState.ZOOM);
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector);
        TouchImageView.setState(this.imageView, TouchState.NONE);
        TouchImageView touchImageView = this.imageView;
        float f = touchImageView.currentScale;
        float f2 = touchImageView.maxScale;
        boolean z = true;
        // For example, with maxScale 3 and currentScale 3.4 the target is 3. Any scale within
        // range sets z to false, so no animation runs.
        if (f > f2) {
            f = f2;
        } else if (f < touchImageView.minScale) {
            f = touchImageView.minScale;
        } else {
            z = false;
        }
        if (z) {
            touchImageView.postOnAnimation(new ZoomAnimation(touchImageView, f, touchImageView.viewWidth / 2, touchImageView.viewHeight / 2, true));
        }
    }
}
