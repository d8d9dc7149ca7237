/*
 * Holds the suspended state of helpers.AppUtils.fetchProduct: two StringBuilder locals, one other
 * local, the resumed value and the state index.
 */
package app.cache;

import helpers.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending product fetch.
public final class ProductCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected ProductCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes fetchProduct read this saved state and carry on from label rather
        // than restart.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchProduct(null, null, this);
    }
}
