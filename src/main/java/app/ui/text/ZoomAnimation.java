/*
 * Animates a TouchImageView's zoom from its current scale to a target scale over 500 ms, while
 * moving a chosen focus point toward the view's centre. The constructor sets ANIMATE_ZOOM, fixes
 * the focus as a bitmap point and records its starting and target screen positions. run is
 * reposted each frame. It rescales toward the interpolated scale, then translates so the focus
 * sits at the interpolated screen position, and sets NONE on the last frame.
 */
package app.ui.text;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.vellalix.ui.widgets.TouchImageView;

import app.util.SharedHelpers;

public final class ZoomAnimation implements Runnable {

    public final TouchImageView view;

    public final long startTime;

    public final float startScale;

    public final float targetScale;

    public final boolean stretchToFit;

    public final PointF startFocus;

    /**
     * The centre of the view, where the focus point ends up.
     */
    public final PointF targetFocus;

    public final float focusX;

    public final float focusY;

    public final AccelerateDecelerateInterpolator interpolator;

    /**
     * The first float is the target scale, the next two are the touch coordinates of the focus,
     * and the flag is passed to every scaleImage call.
     */
    public ZoomAnimation(TouchImageView touchImageView, float f, float f2, float f3, boolean z) {
        view = touchImageView;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(touchImageView, TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = touchImageView.currentScale;
        this.targetScale = f;
        this.stretchToFit = z;
        PointF focusPoint = touchImageView.touchToBitmap(f2, f3, false);
        float f4 = focusPoint.x;
        this.focusX = f4;
        float f5 = focusPoint.y;
        this.focusY = f5;
        // The focus is kept in bitmap coordinates, so its screen position can be recomputed after
        // each rescale.
        this.startFocus = TouchImageView.bitmapToTouch(touchImageView, f4, f5);
        this.targetFocus = new PointF(touchImageView.viewWidth / 2, touchImageView.viewHeight / 2);
    }

    @Override // java.lang.Runnable
    public void run() {
        // This is the elapsed fraction of 500 ms, capped at 1. For example, 250 ms gives 0.5, and
        // the accelerate-decelerate curve also maps 0.5 to 0.5.
        float fMin = Math.min(1.0f, (System.currentTimeMillis() - this.startTime) / 500.0f);
        float interpolation = this.interpolator.getInterpolation(fMin);
        float f = this.startScale;
        double d = SharedHelpers.mapRange(this.targetScale, f, interpolation, f);
        TouchImageView touchImageView = this.view;
        // scaleImage takes a factor relative to the current scale, as in ScaleGestureListener, so
        // the frame's scale d is divided by currentScale.
        touchImageView.scaleImage(d / touchImageView.currentScale, this.focusX, this.focusY, this.stretchToFit);
        float f2 = this.startFocus.x;
        float fMapRange = SharedHelpers.mapRange(this.targetFocus.x, f2, interpolation, f2);
        float f3 = this.startFocus.y;
        float fMapRange2 = SharedHelpers.mapRange(this.targetFocus.y, f3, interpolation, f3);
        TouchImageView touchImageView4 = this.view;
        // The focus's screen position is read after the rescale, and the translation moves it from
        // there onto the interpolated point.
        PointF currentFocus = TouchImageView.bitmapToTouch(touchImageView4, this.focusX, this.focusY);
        touchImageView4.matrix.postTranslate(fMapRange - currentFocus.x, fMapRange2 - currentFocus.y);
        this.view.fixScaleTranslation();
        this.view.setImageMatrix(this.view.matrix);
        this.view.getClass();
        // Reposts until the interpolation reaches 1, then the final frame releases the state to
        // NONE.
        if (interpolation < 1.0f) {
            this.view.postOnAnimation(this);
        } else {
            TouchImageView.setState(this.view, TouchState.NONE);
        }
    }
}
