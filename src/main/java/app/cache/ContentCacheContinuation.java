/*
 * Holds the suspended state of AppUtils.fetchProduct: saved locals in the L$ fields, the resumed
 * value in result and the state index in label.
 */
package app.cache;

import util.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending content fetch.
public final class ContentCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;

    protected ContentCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so fetchProduct continues from its
        // saved state and does not start over.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchProduct(null, null, this);
    }
}
