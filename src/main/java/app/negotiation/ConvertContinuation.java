/*
 * Suspension state for Negotiator.convert, keeping the saved content, the resume result and the
 * state label between suspensions.
 */
package app.negotiation;

import kotlin.coroutines.Continuation;
import app.net.http.Url;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvertContinuation extends ContinuationImpl {
    public Url content;
    public Object result;
    public int label;
    public final Negotiator negotiator;

    public ConvertContinuation(Negotiator negotiator, Continuation continuation) {
        super(continuation);
        this.negotiator = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        // All five arguments are null; on resumption the data handed back to convert travels in
        // this continuation's content, result and label.
        return this.negotiator.convert(null, null, null, null, null, this);
    }
}
