/*
 * Stores the state of a suspended AppUtils.fetchMessageDetails call: the saved locals, the value
 * it resumes with, and label, which marks where to continue.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util3.AppUtils;

public final class FetchMessageDetailsContinuation extends ContinuationImpl {

    public Object first;
    public StringBuilder builder;
    public StringBuilder secondBuilder;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchMessageDetails again with this object; the flagged label makes it resume from
        // its saved state.
        return AppUtils.fetchMessageDetails(null, null, null, this);
    }

    protected FetchMessageDetailsContinuation() {
        super(null);
    }
}
