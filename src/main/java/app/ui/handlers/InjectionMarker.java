/*
 * Has no members, so code can use it only as a type.
 */
package app.ui.handlers;

public interface InjectionMarker {
}
