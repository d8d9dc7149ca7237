/*
 * Holds the suspended state of Analytics.trackEvent, keeping the saved locals, the resumed value
 * and the state index between suspensions.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import analytics.Analytics;

// Continuation state for the suspending event tracking call.
public final class HashCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected HashCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so trackEvent reads this object's saved state and does not
        // start a new event.
        this.label |= Integer.MIN_VALUE;
        return Analytics.trackEvent(null, null, null, null, 0, this);
    }
}
