/*
 * Holds the suspended state of BaseController.fetchAndCacheList. label marks where to resume, the
 * other fields keep locals across the suspension, and result receives the resumed value.
 * invokeSuspend re-enters the function, passing this object instead of the real arguments.
 */
package app.apicalls;

import app.support2.BaseController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsFetchContinuation extends ContinuationImpl {
    public StringBuilder builder;
    public Object savedObject;
    public Object savedValue;
    public int label;
    public Object result;

    protected ContactsFetchContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return BaseController.fetchAndCacheList(null, this);
    }
}
