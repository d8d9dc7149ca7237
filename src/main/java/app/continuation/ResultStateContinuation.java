/*
 * Stores the value this object is resumed with in result, then calls AppUtils.fetchAndStore again,
 * passing two nulls and itself as the continuation.
 */
package app.continuation;

import app.util2.AppUtils;

public final class ResultStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object callback;
    public StringBuilder buffer;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so a state of 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return AppUtils.fetchAndStore(null, null, this);
    }

    protected ResultStateContinuation() {
        super(null);
    }
}
