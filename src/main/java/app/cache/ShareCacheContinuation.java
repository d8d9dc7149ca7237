/*
 * Holds the suspended state of BaseController.fetchAndStoreList, keeping its saved locals, the
 * resumed value and the state index between suspensions.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.support2.BaseController;

// Continuation state for the suspending list fetch.
public final class ShareCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected ShareCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes fetchAndStoreList pick up from its saved label rather than
        // fetch again from the start.
        this.label |= Integer.MIN_VALUE;
        return BaseController.fetchAndStoreList(null, this);
    }
}
