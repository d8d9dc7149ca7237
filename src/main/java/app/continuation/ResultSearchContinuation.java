/*
 * Stores the value this object is resumed with in result, then calls AppUtils.fetchCampaigns again
 * with 0, two nulls and itself as the continuation.
 */
package app.continuation;

import app.util2.AppUtils;

public final class ResultSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object callback;
    public Object extra;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set by this OR, so a state of 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return AppUtils.fetchCampaigns(0, null, null, this);
    }

    protected ResultSearchContinuation() {
        super(null);
    }
}
