package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import hc.Analytics;

/**
 * State for the suspending Analytics.logEvent; label records where it resumes.
 */
public final class LogEventContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return Analytics.logEvent(null, this);
    }

    protected LogEventContinuation() {
        super(null);
    }
}
