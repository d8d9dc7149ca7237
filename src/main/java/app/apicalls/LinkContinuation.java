/*
 * Keeps the suspended state of ApiRequests.sendRequest. invokeSuspend stores the resume value and
 * calls sendRequest again with three nulls and this continuation. The builder and saved fields are
 * not written in this class.
 */
package app.apicalls;

import app.requests.ApiRequests;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public StringBuilder savedBuilder;

    protected LinkContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return ApiRequests.sendRequest(null, null, null, this);
    }
}
