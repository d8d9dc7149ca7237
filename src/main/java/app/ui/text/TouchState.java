/*
 * Modes of a TouchImageView that the touch, gesture and animation classes check and set.
 */
package app.ui.text;

public enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
