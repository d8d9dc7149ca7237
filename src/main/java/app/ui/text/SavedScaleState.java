/*
 * Immutable record of an image view's translation, zoom level and scale type, holding exactly the
 * four values passed to its constructor.
 */
package app.ui.text;

import android.widget.ImageView;

public final class SavedScaleState {
    public final float translateX;
    public final float translateY;
    public final float zoomLevel;
    public final ImageView.ScaleType scaleType;

    public SavedScaleState(float translateX, float translateY,
                           float zoomLevel, ImageView.ScaleType scaleType) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.zoomLevel = zoomLevel;
        this.scaleType = scaleType;
    }
}
