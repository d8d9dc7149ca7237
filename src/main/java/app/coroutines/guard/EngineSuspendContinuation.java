package app.coroutines.guard;

import app.http.request.ButtonViewTypes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import runtime.SortOrder;

/**
 * Continuation of a suspend call that works with an engine and request data; resuming it
 * re-enters that call.
 */
public final class EngineSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public HttpClientEngine connection;
    public ButtonViewTypes requestData;

    protected EngineSuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption; result holds the value it resumed
        // with.
        this.label |= Integer.MIN_VALUE;
        return SortOrder.execute(null, null, this);
    }
}
