/*
 * Suspension state for Negotiator.negotiate. It saves the request, body and content type, the
 * candidate registrations with their iterator, and the current registration, so the loop over
 * candidates can continue after each suspension.
 */
package app.negotiation;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.http.request.RequestBuilder;
import app.net.http.ContentType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NegotiateContinuation extends ContinuationImpl {
    public RequestBuilder request;
    public Object body;
    public ContentType contentType;
    public List candidates;
    public Iterator iterator;
    public ConverterRegistration registration;
    public Object resultValue;
    public int label;
    public final Negotiator negotiator;

    public NegotiateContinuation(Negotiator negotiator, Continuation continuation) {
        super(continuation);
        this.negotiator = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the call as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        // negotiate is re-entered with a null request and body; its progress is carried by the
        // saved fields and the label here.
        return this.negotiator.negotiate(null, null, this);
    }
}
