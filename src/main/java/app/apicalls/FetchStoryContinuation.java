/*
 * Stores the state of a suspended BaseController.fetchStory call: the saved locals, the value it
 * resumes with, and label, which marks where to continue.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support2.BaseController;

public final class FetchStoryContinuation extends ContinuationImpl {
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
        // Calls fetchStory again with this object; the flagged label makes it resume from the
        // saved state.
        return BaseController.fetchStory(null, null, this);
    }

    protected FetchStoryContinuation() {
        super(null);
    }
}
