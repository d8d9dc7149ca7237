/*
 * Gesture listener for a TouchImageView. A double tap toggles between minimum and maximum zoom
 * with an animation, and a fling starts a FlingRunnable. A long press becomes the view's long
 * click. A single tap goes to the view's doubleTapListener when one is set, and otherwise becomes
 * a click. Double-tap callbacks are also forwarded to that listener.
 */
package app.ui.text;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.vellalix.ui.widgets.TouchImageView;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageView imageView;

    public TouchGestureListener(TouchImageView touchImageView) {
        super();
        this.imageView = touchImageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        boolean zOnDoubleTap;
        TouchImageView touchImageView = this.imageView;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
        if (onDoubleTapListener != null) {
            zOnDoubleTap = onDoubleTapListener.onDoubleTap(motionEvent);
        } else {
            zOnDoubleTap = false;
        }
        // Zooming starts only from NONE. During a drag, pinch, fling or zoom animation, a double
        // tap only reaches the listener.
        if (touchImageView.state == TouchState.NONE) {
            float f = touchImageView.currentScale;
            float f2 = touchImageView.minScale;

            // Only an exact minScale switches the target to maxScale. For example, with min 1 and
            // max 3, scale 1 zooms to 3, while scale 2 or 3 returns to 1.
            if (f == f2) f2 = touchImageView.maxScale;

            // The zoom centres on the tap point and passes false for stretchToFit.
            touchImageView.postOnAnimation(new ZoomAnimation(touchImageView, f2, motionEvent.getX(), motionEvent.getY(), false));
            // The tap is reported as handled even when the listener returned false.
            zOnDoubleTap = true;
        }
        return zOnDoubleTap;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        TouchImageView touchImageView = this.imageView;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
        if (onDoubleTapListener != null) {
            return onDoubleTapListener.onDoubleTapEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        TouchImageView touchImageView = this.imageView;
        FlingRunnable flingRunnable = touchImageView.fling;
        // The running fling is cancelled first, so only one fling moves the matrix at a time.
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
        }
        // The velocities, in pixels per second, are truncated to int for the scroller.
        touchImageView.fling = new FlingRunnable(touchImageView, (int) f, (int) f2);
        touchImageView.postOnAnimation(touchImageView.fling);
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.imageView.performLongClick();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        boolean zOnSingleTapConfirmed;
        TouchImageView touchImageView = this.imageView;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
        if (onDoubleTapListener != null) {
            zOnSingleTapConfirmed = onDoubleTapListener.onSingleTapConfirmed(motionEvent);
        } else {
            // With no listener set, the tap falls back to the view's performClick.
            zOnSingleTapConfirmed = touchImageView.performClick();
        }
        return zOnSingleTapConfirmed;
    }
}
