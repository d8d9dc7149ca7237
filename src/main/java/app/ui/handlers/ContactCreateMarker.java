/*
 * Empty marker interface with no methods, so it adds no behaviour.
 */
package app.ui.handlers;

public interface ContactCreateMarker {
}
