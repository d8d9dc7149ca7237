/*
 * Coroutine continuation whose resume stores the value in input, marks label, and re-enters
 * AppUtils.fetchProfileRequest with two nulls and itself. first and second are StringBuilder
 * fields that outlive a suspension.
 */
package app.apicalls;

import app.util3.AppUtils;

public final class StringBuilderContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public StringBuilder first;
    public StringBuilder second;
    public Object input;

    protected StringBuilderContinuation2() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return AppUtils.fetchProfileRequest(null, null, this);
    }
}
