/*
 * Coroutine continuation whose resume stores the value in input, marks label, and re-enters
 * BaseController.fetchRemoteId with two nulls and itself. first and second are StringBuilder
 * fields that outlive a suspension.
 */
package app.apicalls;

import app.support2.BaseController;

public final class ProcessStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public StringBuilder first;
    public StringBuilder second;
    public Object input;

    protected ProcessStringContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return BaseController.fetchRemoteId(null, null, this);
    }
}
