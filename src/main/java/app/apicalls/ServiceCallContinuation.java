/*
 * Keeps the suspended state of Analytics.send. invokeSuspend stores the resume value and calls
 * send again with three nulls and this continuation.
 */
package app.apicalls;

import app.analytics.Analytics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected ServiceCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return Analytics.send(null, null, null, this);
    }
}
