package app.ui.handlers;

/**
 * Marker interface of Hilt's generated injection: the fragment component implements it, and the
 * injected fragment casts its component to it. It declares no methods.
 */
public interface FragmentHostMarker {
}
