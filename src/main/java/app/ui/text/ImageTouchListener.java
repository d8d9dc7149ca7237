/*
 * Touch listener for a TouchImageView. It passes every event to the view's scale and gesture
 * detectors, then pans the image by finger movement while the state is NONE, DRAG or FLING. A down
 * event cancels any running fling and enters DRAG. A move in DRAG translates the matrix by the
 * distance since the last event. An up event returns the state to NONE. The matrix is reapplied
 * and the user's own listener is called on every event.
 */
package app.ui.text;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.vellalix.ui.widgets.TouchImageView;

public final class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;
    public final PointF lastTouch;

    public ImageTouchListener(TouchImageView touchImageView) {
        this.imageView = touchImageView;
        this.lastTouch = new PointF();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchImageView touchImageView = this.imageView;
        touchImageView.scaleDetector.onTouchEvent(motionEvent);
        touchImageView.gestureDetector.onTouchEvent(motionEvent);
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        // Panning is skipped in ZOOM and ANIMATE_ZOOM, so it does not add to a pinch or a running
        // zoom animation.
        if (touchImageView.state == TouchState.NONE || touchImageView.state == TouchState.DRAG || touchImageView.state == TouchState.FLING) {
            // The codes are MotionEvent actions: 0 is down, 1 is up, 2 is move and 6 is pointer
            // up. The action is not masked, so 6 matches only when pointer index 0 lifts.
            int action = motionEvent.getAction();
            PointF pointF2 = this.lastTouch;
            if (action == 0) {
                pointF2.set(pointF);
                FlingRunnable flingRunnable = touchImageView.fling;
                if (flingRunnable != null) {
                    flingRunnable.cancelFling();
                }
                TouchImageView.setState(touchImageView, TouchState.DRAG);
            } else if (action != 1) {
                if (action == 2) {
                    if (touchImageView.state == TouchState.DRAG) {
                        float f = pointF.x - pointF2.x;
                        float f2 = pointF.y - pointF2.y;
                        float f22 = touchImageView.viewWidth;
                        // An axis where the image fits inside the view gets no movement. For
                        // example, an 800 wide image in a 1080 view ignores horizontal drag.
                        if (TouchImageView.getImageWidth(touchImageView) <= f22) {
                            f = 0.0f;
                        }
                        float f3 = touchImageView.viewHeight;
                        if (TouchImageView.getImageHeight(touchImageView) <= f3) {
                            f2 = 0.0f;
                        }
                        touchImageView.matrix.postTranslate(f, f2);
                        touchImageView.fixTranslation();
                        // The next move is measured from this point.
                        pointF2.set(pointF.x, pointF.y);
                    }
                } else if (action == 6) {
                    TouchImageView.setState(touchImageView, TouchState.NONE);
                }
            } else {
                TouchImageView.setState(touchImageView, TouchState.NONE);
            }
        }
        // Applied on every event, so matrix changes made by the detectors above are shown too.
        touchImageView.setImageMatrix(touchImageView.matrix);
        View.OnTouchListener onTouchListener = touchImageView.userTouchListener;
        if (onTouchListener != null) {
            onTouchListener.onTouch(view, motionEvent);
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }
}
