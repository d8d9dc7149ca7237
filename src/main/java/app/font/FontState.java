/*
 * Adds to ComposeState a flag telling whether the state is sticky.
 */
package app.font;

import compose.ComposeState;

public interface FontState extends ComposeState {
    boolean isSticky();
}
