/*
 * Runs a fling of a TouchImageView's image. The constructor puts the view in FLING state and
 * starts a scroller from the matrix's current translation, with bounds that keep an oversized
 * image covering the view. run is posted on each animation frame and applies the scroller's
 * movement since the last frame as a matrix translation. cancelFling sets the state back to NONE
 * and force-finishes the scroller. ScrollerCompat holds either a Scroller or an OverScroller, and
 * each call checks usesScroller to pick between them.
 */
package app.ui.text;

import android.widget.OverScroller;
import android.widget.Scroller;

import com.vellalix.ui.widgets.TouchImageView;

import scroll.ScrollerCompat;

public final class FlingRunnable implements Runnable {
    public final TouchImageView view;
    public ScrollerCompat scroller;
    public int lastX;
    public int lastY;

    public FlingRunnable(TouchImageView touchImageView, int velocityX, int velocityY) {
        this.view = touchImageView;
        TouchImageView.setState(touchImageView, TouchState.FLING);
        this.scroller = new ScrollerCompat(touchImageView, touchImageView.viewContext);
        // In the android Matrix value layout, index 2 is the x translation and index 5 is the y
        // translation.
        touchImageView.matrix.getValues(touchImageView.matrixValues);
        float[] fArr = touchImageView.matrixValues;
        int startX = (int) fArr[2];
        int startY = (int) fArr[5];
        int minX;
        int maxX;
        // When the image is wider than the view, x may run from viewWidth minus imageWidth up to
        // 0. For example, a 1080 view and a 1620 image give minX -540 and maxX 0. Otherwise min
        // and max both equal startX, so the fling has no horizontal travel.
        if (TouchImageView.getImageWidth(touchImageView) > touchImageView.viewWidth) {
            minX = touchImageView.viewWidth - (int) TouchImageView.getImageWidth(touchImageView);
            maxX = 0;
        } else {
            minX = startX;
            maxX = minX;
        }
        int minY;
        int maxY;
        // Same rule for the vertical axis, using viewHeight and the image height.
        if (TouchImageView.getImageHeight(touchImageView) > touchImageView.viewHeight) {
            minY = touchImageView.viewHeight - (int) TouchImageView.getImageHeight(touchImageView);
            maxY = 0;
        } else {
            minY = startY;
            maxY = minY;
        }
        ScrollerCompat scroller = this.scroller;
        if (scroller.usesScroller) {
            ((Scroller) scroller.scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            ((OverScroller) scroller.overScroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        // The first frame's delta is measured from the fling's starting translation.
        this.lastX = startX;
        this.lastY = startY;
    }

    public final void cancelFling() {
        // scroller becomes null once run sees a finished fling, so cancelling after that does
        // nothing, not even resetting the state.
        if (this.scroller != null) {
            TouchImageView.setState(this.view, TouchState.NONE);
            ScrollerCompat scroller = this.scroller;
            if (scroller.usesScroller) {
                ((Scroller) scroller.scroller).forceFinished(true);
            } else {
                ((OverScroller) scroller.overScroller).forceFinished(true);
            }
        }
    }

    @Override
    public void run() {
        this.view.getClass();
        ScrollerCompat scroller = this.scroller;
        // A finished scroller is dropped and the runnable is not posted again.
        if (scroller.usesScroller ? ((Scroller) scroller.scroller).isFinished() : ((OverScroller) scroller.overScroller).isFinished()) {
            this.scroller = null;
            return;
        }
        boolean computeScrollOffset;
        if (scroller.usesScroller) {
            computeScrollOffset = ((Scroller) scroller.scroller).computeScrollOffset();
        } else {
            // the OverScroller is advanced twice per frame
            ((OverScroller) scroller.overScroller).computeScrollOffset();
            computeScrollOffset = ((OverScroller) scroller.overScroller).computeScrollOffset();
        }
        // When computeScrollOffset returns false, nothing moves and the runnable stops reposting
        // itself.
        if (computeScrollOffset) {
            int currX;
            if (scroller.usesScroller) {
                currX = ((Scroller) scroller.scroller).getCurrX();
            } else {
                currX = ((OverScroller) scroller.overScroller).getCurrX();
            }
            int currY;
            if (scroller.usesScroller) {
                currY = ((Scroller) scroller.scroller).getCurrY();
            } else {
                currY = ((OverScroller) scroller.overScroller).getCurrY();
            }
            // Only the change since the last frame is applied, because fixTranslation may have
            // shifted the matrix in between. For example, lastX 0 and currX -30 translate by -30.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            TouchImageView touchImageView = this.view;
            touchImageView.matrix.postTranslate(deltaX, deltaY);
            // The moved matrix goes through fixTranslation before setImageMatrix shows it.
            this.view.fixTranslation();
            this.view.setImageMatrix(this.view.matrix);
            // Reposts itself for the next frame for as long as the scroller reports progress.
            this.view.postOnAnimation(this);
        }
    }
}
