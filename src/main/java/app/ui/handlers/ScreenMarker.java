package app.ui.handlers;

/**
 * Маркерный интерфейс без методов.
 */
public interface ScreenMarker {
}
