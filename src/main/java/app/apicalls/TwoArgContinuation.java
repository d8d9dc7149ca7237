/*
 * Keeps the suspended state of ApiRequests.postRequest. invokeSuspend stores the resume value and
 * calls postRequest again with two nulls and this continuation.
 */
package app.apicalls;

import app.requests.ApiRequests;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoArgContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected TwoArgContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return ApiRequests.postRequest(null, null, this);
    }
}
