/*
 * Stores the state of a suspended AppUtils.fetchSummary call: the saved locals, the value it
 * resumes with, and label, which marks where to continue.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.helpers.AppUtils;

public final class FetchSummaryContinuation extends ContinuationImpl {

    public Object first;

    public Object second;

    public StringBuilder builder;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchSummary again with this object; the flagged label makes it resume from saved
        // state.
        return AppUtils.fetchSummary(null, null, false, this);
    }

    protected FetchSummaryContinuation() {
        super(null);
    }
}
