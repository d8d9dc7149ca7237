/*
 * Holds the suspended state of AbstractDecoder.fetchApiPayload, with two StringBuilder locals
 * saved across the suspension alongside result and label.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.vellalix.codec.AbstractDecoder;

// Continuation state for the suspending payload fetch.
public final class EvictCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public StringBuilder L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected EvictCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes fetchApiPayload resume from its saved state rather than begin
        // a new fetch.
        this.label |= Integer.MIN_VALUE;
        return AbstractDecoder.fetchApiPayload(null, null, this);
    }
}
