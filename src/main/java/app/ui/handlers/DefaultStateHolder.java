package app.ui.handlers;

import app.util2.StateHolder;

public final class DefaultStateHolder extends StateHolder {
    /**
     * Passes null to StateHolder as its initial state.
     */
    protected DefaultStateHolder() {
        super(null);
    }
}
