/*
 * Adapts a LoadedFontState to FontState, reading stickiness and value from it on each call rather
 * than caching them.
 */
package app.font;

import compose.ComposeState;

public final class ResolvedFontState implements FontState, ComposeState {
    public final LoadedFontState state;

    public ResolvedFontState(LoadedFontState loadedFontState) {
        this.state = loadedFontState;
    }

    @Override
    public final boolean isSticky() {
        return this.state.sticky;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
