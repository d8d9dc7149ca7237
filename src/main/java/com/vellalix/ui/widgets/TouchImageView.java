/*
 * Shows a zoomable, pannable image by drawing it through its own Matrix in MATRIX mode, while
 * fitScaleType keeps the requested fit. onMeasure sizes the view from the drawable and calls
 * fitImageToView. That method computes the fitted image size and either builds the initial fit or
 * rescales the saved matrix to keep the zoom and the visible centre. scaleImage multiplies
 * currentScale within the limits, and fixTranslation clamps the pan to the image edges. A setZoom
 * made before the first onDraw is stored and replayed there.
 */
package com.vellalix.ui.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.text.FlingRunnable;
import app.ui.text.ImageTouchListener;
import app.ui.text.SavedScaleState;
import app.ui.text.ScaleGestureListener;
import app.ui.text.TouchGestureListener;
import app.ui.text.TouchState;

/**
 * An ImageView whose image can be zoomed (pinch, double tap) and panned (drag, fling) through its
 * image matrix. The gesture handlers live in app.ui.text (ImageTouchListener, ScaleGestureListener,
 * TouchGestureListener, FlingRunnable, ZoomAnimation) and work on the fields below.
 */
public class TouchImageView extends AppCompatImageView {
    /** A pinch may go this far past the limits; the scale springs back when the pinch ends. */
    private static final float SUPER_MIN_MULTIPLIER = 0.75f;
    /**
     * The pinch limits are these multipliers times the limits set in setUp: 0.75 × 1 = 0.75 and
     * 1.25 × 3 = 3.75.
     */
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    public Context viewContext;
    /**
     * matrix is the image matrix in use. matrixValues is a shared 9-float scratch array that
     * methods fill with getValues before reading or editing, so its contents are only current
     * right after such a call.
     */
    public Matrix matrix;
    /**
     * prevMatrix and the prev sizes snapshot the state from before a new image or configuration,
     * so fitImageToView can carry the zoom and centre over.
     */
    private Matrix prevMatrix;
    public float[] matrixValues;
    public TouchState state;
    /** The zoom relative to the image fitted in the view: 1 is fitted. */
    public float currentScale;
    public float minScale;
    public float maxScale;
    /**
     * Derived from minScale and maxScale only once, in setUp, so changing those limits later
     * leaves the pinch limits as they were.
     */
    private float superMinScale;
    private float superMaxScale;
    /**
     * Set only in onMeasure; both stay 0 until the first measure, which makes
     * savePreviousImageValues skip.
     */
    public int viewWidth;
    public int viewHeight;
    private int prevViewWidth;
    private int prevViewHeight;
    /**
     * The size of the image fitted at zoom 1; getImageWidth and getImageHeight multiply it by
     * currentScale.
     */
    private float matchViewWidth;
    private float matchViewHeight;
    private float prevMatchViewWidth;
    private float prevMatchViewHeight;
    private ScaleType fitScaleType;
    /**
     * Chooses in fitImageToView between building the initial fit and keeping the current zoom.
     */
    private boolean imageRenderedAtLeastOnce;
    /**
     * Tells setZoom whether the view has drawn yet; until then zooms are deferred.
     */
    private boolean onDrawReady;
    private SavedScaleState delayedZoom;
    public FlingRunnable fling;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Listeners set by the app are only stored here; the listener actually installed on the view
     * is the ImageTouchListener from setUp.
     */
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public View.OnTouchListener userTouchListener;

    public TouchImageView(Context context) {
        super(context);
        setUp(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }

    private void setUp(Context context) {
        super.setClickable(true);
        this.viewContext = context;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
        this.gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
        this.matrix = new Matrix();
        this.prevMatrix = new Matrix();
        this.matrixValues = new float[9];
        this.currentScale = 1f;
        // fitScaleType can already be set here: the ImageView super constructor applies an xml
        // scaleType through the overridden setScaleType before setUp runs, and that choice is
        // kept.
        if (this.fitScaleType == null) {
            this.fitScaleType = ScaleType.FIT_CENTER;
        }
        this.minScale = 1f;
        this.maxScale = 3f;
        this.superMinScale = SUPER_MIN_MULTIPLIER * minScale;
        this.superMaxScale = SUPER_MAX_MULTIPLIER * maxScale;
        // From here on the view draws through matrix. Switching to MATRIX changes only the base
        // ImageView mode and leaves fitScaleType untouched.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setState(this, TouchState.NONE);
        this.onDrawReady = false;
        // super is needed here, because the overridden setOnTouchListener only stores a listener
        // in userTouchListener.
        super.setOnTouchListener(new ImageTouchListener(this));
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.state = state;
    }

    /** The width of the image as drawn at the current zoom. */
    public static float getImageWidth(TouchImageView view) {
        return view.matchViewWidth * view.currentScale;
    }

    public static float getImageHeight(TouchImageView view) {
        return view.matchViewHeight * view.currentScale;
    }

    /** Where a point of the bitmap shows on the view at the current zoom and pan. */
    public static PointF bitmapToTouch(TouchImageView view, float bitmapX, float bitmapY) {
        // Example: bitmap 1000 wide, fitted width 500, zoom 2 gives an image width of 1000. Bitmap
        // x 250 is px 0.25, so with MTRANS_X -200 it shows at -200 + 1000 × 0.25 = 50.
        view.matrix.getValues(view.matrixValues);
        Drawable drawable = view.getDrawable();
        float px = bitmapX / drawable.getIntrinsicWidth();
        float py = bitmapY / drawable.getIntrinsicHeight();
        float finalX = view.matrixValues[Matrix.MTRANS_X] + getImageWidth(view) * px;
        float finalY = view.matrixValues[Matrix.MTRANS_Y] + getImageHeight(view) * py;
        return new PointF(finalX, finalY);
    }

    /** The bitmap point under a view point; clipped to the bitmap when asked. */
    public final PointF touchToBitmap(float x, float y, boolean clipToBitmap) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        float origW = drawable.getIntrinsicWidth();
        float origH = drawable.getIntrinsicHeight();
        // The inverse of bitmapToTouch: the offset from the image's left edge, scaled from the
        // drawn width back to intrinsic pixels.
        float finalX = ((x - matrixValues[Matrix.MTRANS_X]) * origW) / getImageWidth(this);
        float finalY = ((y - matrixValues[Matrix.MTRANS_Y]) * origH) / getImageHeight(this);
        if (clipToBitmap) {
            // Clamped to 0 through the intrinsic size, so a point outside the image maps to its
            // nearest edge.
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }
        return new PointF(finalX, finalY);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.userTouchListener = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Snapshots the old state before refitting so the new drawable keeps the zoom and centre.
        // The snapshot is skipped if the view has not been measured.
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        savePreviousImageValues();
        fitImageToView();
    }

    @Override
    public void setScaleType(ScaleType type) {
        // These fits have no case in fitImageToView, so they are refused here.
        if (type == ScaleType.FIT_START || type == ScaleType.FIT_END) {
            throw new UnsupportedOperationException("TouchImageView does not support FIT_START or FIT_END");
        }
        // MATRIX goes to the base view only and never becomes fitScaleType, so getScaleType
        // reports the fit type, not MATRIX.
        if (type == ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX);
        } else {
            fitScaleType = type;
            // After the first draw, a new fit type refits at once, keeping the zoom and centring
            // on the middle of the image.
            if (onDrawReady) {
                setZoom(currentScale, 0.5f, 0.5f, type);
            }
        }
    }

    @Override
    public ScaleType getScaleType() {
        return fitScaleType;
    }

    public boolean isZoomed() {
        // An exact comparison: only a scale of exactly 1 counts as not zoomed.
        return currentScale != 1f;
    }

    /** Back to the fitted image. */
    public void resetZoom() {
        // Once the image has been drawn, fitImageToView rebuilds the matrix from prevMatrix at
        // scale 1 rather than from the initial fit.
        currentScale = 1f;
        fitImageToView();
    }

    /**
     * Zooms to scale with the given point of the image (0..1 of its width and height) in the centre.
     * Before the first draw the zoom is kept and applied then.
     */
    public void setZoom(float scale, float focusX, float focusY, ScaleType scaleType) {
        if (!onDrawReady) {
            // The focus goes into SavedScaleState's translateX and translateY slots; onDraw passes
            // them back in the same order.
            delayedZoom = new SavedScaleState(focusX, focusY, scale, scaleType);
            return;
        }
        if (scaleType != fitScaleType) {
            setScaleType(scaleType);
        }
        // Zooms from the fitted state, so scale is absolute, not a multiple of the current zoom.
        // The pinch limits apply, so setZoom(5, …) stops at 3.75.
        resetZoom();
        scaleImage(scale, viewWidth / 2f, viewHeight / 2f, true);
        matrix.getValues(matrixValues);
        // Places the focus point at the view centre: with image width 1500 and view width 500,
        // focusX 0.5 gives MTRANS_X = -(750 - 250) = -500.
        matrixValues[Matrix.MTRANS_X] = -((focusX * getImageWidth(this)) - (viewWidth * 0.5f));
        matrixValues[Matrix.MTRANS_Y] = -((focusY * getImageHeight(this)) - (viewHeight * 0.5f));
        matrix.setValues(matrixValues);
        // Clamps the result so a focus near an edge does not pull empty space into view.
        fixTranslation();
        setImageMatrix(matrix);
    }

    private void savePreviousImageValues() {
        // Skipped until measured, which leaves the prev sizes at 0; fitImageToView then takes a
        // snapshot itself.
        if (matrix != null && viewHeight != 0 && viewWidth != 0) {
            matrix.getValues(matrixValues);
            prevMatrix.setValues(matrixValues);
            prevMatchViewHeight = matchViewHeight;
            prevMatchViewWidth = matchViewWidth;
            prevViewHeight = viewHeight;
            prevViewWidth = viewWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set before replaying delayedZoom, since setZoom would otherwise store it again instead
        // of applying it.
        onDrawReady = true;
        imageRenderedAtLeastOnce = true;
        if (delayedZoom != null) {
            setZoom(delayedZoom.zoomLevel, delayedZoom.translateX, delayedZoom.translateY, delayedZoom.scaleType);
            delayedZoom = null;
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Snapshots the state before the new size arrives, so the next onMeasure can keep the zoom
        // and centre.
        savePreviousImageValues();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        // An image narrower than the view never scrolls. At the left edge (MTRANS_X at or above
        // -1) it cannot scroll left. For the right edge, with image 1500, view 500 and x -1000,
        // the check 1000 + 500 + 1 ≥ 1500 means it cannot scroll right.
        if (getImageWidth(this) < viewWidth) {
            return false;
        } else if (x >= -1 && direction < 0) {
            return false;
        } else {
            return !(Math.abs(x) + viewWidth + 1 >= getImageWidth(this) && direction > 0);
        }
    }

    /** Keeps the image from being dragged past its edges. */
    public final void fixTranslation() {
        matrix.getValues(matrixValues);
        float fixTransX = getFixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth(this));
        float fixTransY = getFixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight(this));
        // The matrix is only touched when a correction is needed.
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /** After a zoom: within the edges, and centred on an axis where the image is smaller than the view. */
    public final void fixScaleTranslation() {
        fixTranslation();
        matrix.getValues(matrixValues);
        // On an axis where the image is smaller than the view, the image is centred rather than
        // left anywhere inside the allowed range.
        if (getImageWidth(this) < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth(this)) / 2;
        }
        if (getImageHeight(this) < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight(this)) / 2;
        }
        matrix.setValues(matrixValues);
    }

    private static float getFixTranslation(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        // Example: content 300 in a view of 500 allows a translation of 0 to 200, and content 800
        // allows -300 to 0. A translation of 50 in the latter returns -50, moving the image back
        // to its edge.
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * Multiplies the zoom by deltaScale around the focus point, within the limits (the wider pinch
     * limits when stretchToSuper).
     */
    public final void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchToSuper) {
        float lowerScale = stretchToSuper ? superMinScale : minScale;
        float upperScale = stretchToSuper ? superMaxScale : maxScale;
        float origScale = currentScale;
        // Example: currentScale 3 with deltaScale 1.5 and upper limit 3 gives 4.5, which is too
        // high. currentScale becomes 3 and deltaScale 3 / 3 = 1, so the matrix is not scaled.
        currentScale *= deltaScale;
        if (currentScale > upperScale) {
            currentScale = upperScale;
            deltaScale = upperScale / origScale;
        } else if (currentScale < lowerScale) {
            currentScale = lowerScale;
            deltaScale = lowerScale / origScale;
        }
        // postScale is relative, so using the clamped delta keeps the matrix and currentScale in
        // step.
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTranslation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or one of zero size, the view measures 0×0 and viewWidth and
        // viewHeight keep their old values.
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        viewWidth = viewSize(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), drawableWidth);
        viewHeight = viewSize(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), drawableHeight);
        setMeasuredDimension(viewWidth, viewHeight);
        // Refits on every measure, which is how size changes such as a rotation reach the matrix.
        fitImageToView();
    }

    private static int viewSize(int mode, int size, int drawableSize) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                // AT_MOST uses the drawable's size up to the limit; UNSPECIFIED uses the
                // drawable's own size.
                return Math.min(drawableSize, size);
            case MeasureSpec.UNSPECIFIED:
                return drawableSize;
            default:
                return size;
        }
    }

    /**
     * Fits the image to the view by the scale type; once the image has been drawn, the current zoom
     * and the centre of what is shown are kept (e.g. across a rotation).
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        // These can be null when an image set in xml arrives during the super constructor, before
        // setUp has run.
        if (matrix == null || prevMatrix == null) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Example for FIT_CENTER: view 500×1000 and drawable 1000×500 give scaleX 0.5 and scaleY
        // 2, so both become 0.5. The image draws at 500×250, leaving 750 px spare vertically,
        // split 375 above and 375 below.
        float scaleX = (float) viewWidth / drawableWidth;
        float scaleY = (float) viewHeight / drawableHeight;
        switch (fitScaleType) {
            case CENTER:
                scaleX = scaleY = 1;
                break;
            case CENTER_CROP:
                scaleX = scaleY = Math.max(scaleX, scaleY);
                break;
            case CENTER_INSIDE:
                scaleX = scaleY = Math.min(1, Math.min(scaleX, scaleY));
                break;
            case FIT_CENTER:
                scaleX = scaleY = Math.min(scaleX, scaleY);
                break;
            case FIT_XY:
                break;
            default:
                throw new UnsupportedOperationException("TouchImageView does not support FIT_START or FIT_END");
        }
        float redundantXSpace = viewWidth - (scaleX * drawableWidth);
        float redundantYSpace = viewHeight - (scaleY * drawableHeight);
        matchViewWidth = viewWidth - redundantXSpace;
        matchViewHeight = viewHeight - redundantYSpace;
        // The first fit sets the matrix from scratch; once zoomed or drawn, the branch below keeps
        // the zoom and the visible centre instead.
        if (!isZoomed() && !imageRenderedAtLeastOnce) {
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(redundantXSpace / 2, redundantYSpace / 2);
            currentScale = 1f;
        } else {
            // Without a snapshot, the prev sizes of 0 would make the centre ratio in
            // translateAfterResize divide by zero.
            if (prevMatchViewWidth == 0 || prevMatchViewHeight == 0) {
                savePreviousImageValues();
            }
            prevMatrix.getValues(matrixValues);
            // Rescales the old matrix to the new fitted size times the zoom; its translation is
            // recomputed per axis below.
            matrixValues[Matrix.MSCALE_X] = matchViewWidth / drawableWidth * currentScale;
            matrixValues[Matrix.MSCALE_Y] = matchViewHeight / drawableHeight * currentScale;
            float transX = matrixValues[Matrix.MTRANS_X];
            float transY = matrixValues[Matrix.MTRANS_Y];
            translateAfterResize(Matrix.MTRANS_X, transX, prevMatchViewWidth * currentScale, getImageWidth(this), prevViewWidth, viewWidth, drawableWidth);
            translateAfterResize(Matrix.MTRANS_Y, transY, prevMatchViewHeight * currentScale, getImageHeight(this), prevViewHeight, viewHeight, drawableHeight);
            matrix.setValues(matrixValues);
        }
        // Clamps whatever translation either branch produced before the matrix is applied.
        fixTranslation();
        setImageMatrix(matrix);
    }

    /** Keeps the centre of what was shown in the centre when the view's size changes. */
    private void translateAfterResize(int axis, float trans, float prevImageSize, float imageSize, int prevViewSize, int viewSize, int drawableSize) {
        // An image smaller than the view on this axis is centred.
        if (imageSize < viewSize) {
            matrixValues[axis] = (viewSize - (drawableSize * matrixValues[Matrix.MSCALE_X])) * 0.5f;
        } else if (trans > 0) {
            matrixValues[axis] = -((imageSize - viewSize) * 0.5f);
        } else {
            // Otherwise the view centre keeps its fraction along the image. Trans -500, old view
            // 500 and old image 1500 give (500 + 250) / 1500 = 0.5; a new image of 2000 in a view
            // of 800 then gets -(1000 - 400) = -600.
            float percentage = (Math.abs(trans) + (0.5f * prevViewSize)) / prevImageSize;
            matrixValues[axis] = -((percentage * imageSize) - (viewSize * 0.5f));
        }
    }
}
