package app.ui.holders2;

/**
 * The body part of a broadcast cell below its header (text, photos, video, audio or a list of
 * parts); the adapter binds each kind by its own class.
 */
public interface ItemContent {
}
