/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.samples;

public interface SelectionMarker {
}
