/*
 * Saves an object and two StringBuilder slots for a suspended FragmentViewModelUtil.loadViewState
 * call. invokeSuspend stores the resumed value in result and calls loadViewState again with two
 * nulls and this object.
 */
package app.apicalls;

import viewmodel.FragmentViewModelUtil;

// Keeps the state of a suspended call across resumptions.
public final class LoadViewStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public StringBuilder savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FragmentViewModelUtil.loadViewState(null, null, this);
    }

    protected LoadViewStateContinuation() {
        super(null);
    }
}
