/*
 * Declares an empty interface with no methods in this package.
 */
package app.ui.handlers;

public interface EventCallback {}
