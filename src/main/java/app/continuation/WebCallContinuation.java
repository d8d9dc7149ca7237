/*
 * Stores the value this object is resumed with in result, then calls
 * BaseController.fetchAndCacheEntries again with a null and itself as the continuation.
 */
package app.continuation;

import app.support2.BaseController;

public final class WebCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object callback;
    public StringBuilder buffer;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set by this OR, so a state of 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return BaseController.fetchAndCacheEntries(null, this);
    }

    protected WebCallContinuation() {
        super(null);
    }
}
