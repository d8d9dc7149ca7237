/*
 * Coroutine continuation whose resume stores the value in result, marks label, and re-enters
 * NavControllers.process with three nulls and itself as the continuation argument.
 */
package app.apicalls;

import app.navigation.NavControllers;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    protected ProcessContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return NavControllers.process(null, null, null, this);
    }
}
