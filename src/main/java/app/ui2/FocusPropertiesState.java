/*
 * Focus-property holder that implements the scope interface: focusability is read and written
 * through the scope methods, while each direction requester and the enter and exit actions are
 * fixed defaults.
 */
package app.ui2;

import app.input.LambdaDispatcher;

public final class FocusPropertiesState implements FocusPropertiesScope {
    /**
     * Starts true, so an element stays focusable unless a scope callback sets it to false.
     */
    public boolean focusable = true;
    public final FocusRequester enterState;
    public final FocusRequester exitState;
    public final FocusRequester rightState;
    public final FocusRequester downState;
    public final FocusRequester upState;
    public final FocusRequester leftState;
    public final FocusRequester nextState;
    public final FocusRequester previousState;
    public final LambdaDispatcher enterAction;
    public final LambdaDispatcher exitAction;

    public FocusPropertiesState() {
        this.enterState = FocusRequester.DEFAULT;
        // Every remaining direction shares this one default requester, and final fields keep it.
        FocusRequester defaultRequester = FocusRequester.DEFAULT;
        this.exitState = defaultRequester;
        this.rightState = defaultRequester;
        this.downState = defaultRequester;
        this.upState = defaultRequester;
        this.leftState = defaultRequester;
        this.nextState = defaultRequester;
        this.previousState = defaultRequester;
        this.enterAction = LambdaDispatcher.DEFAULT_ENTER;
        this.exitAction = LambdaDispatcher.DEFAULT_EXIT;
    }

    @Override
    public final boolean isFocusable() {
        return this.focusable;
    }

    @Override
    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
