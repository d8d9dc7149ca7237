/*
 * Interface with no members; implementing it only marks a type.
 */
package app.async;

public interface WebsiteItemMarker {}
