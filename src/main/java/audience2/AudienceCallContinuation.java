/*
 * Holds AudienceCall.call's suspended state and re-enters that call when resumed.
 */
package audience2;

import calls.AudienceCall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AudienceCall.call
 */
public final class AudienceCallContinuation extends ContinuationImpl {
    public StringBuilder stringBuilder;
    public StringBuilder otherBuilder;
    public Object value;
    public Object result;
    public int label;

    protected AudienceCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit flags a resumption; the lower bits, the suspension point, stay as they
        // were.
        label |= Integer.MIN_VALUE;
        return AudienceCall.call(null, null, null, this);
    }
}
