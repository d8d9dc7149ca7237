/*
 * Coroutine continuation whose resume stores the value in result, marks label, and re-enters
 * SuspendCalls.call with three nulls and itself.
 */
package app.apicalls;

import app.calls.SuspendCalls;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    protected SuspendCallState() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return SuspendCalls.call(null, null, null, this);
    }
}
