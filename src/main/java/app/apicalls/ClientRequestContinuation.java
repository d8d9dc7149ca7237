/*
 * Keeps the suspended state of AbstractDecoder.createContact. invokeSuspend stores the resume
 * value and calls createContact again with three nulls and this continuation. The client and saved
 * fields are never written in this class.
 */
package app.apicalls;

import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.sydalor.HttpResponseBase;

public final class ClientRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpResponseBase client;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected ClientRequestContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AbstractDecoder.createContact(null, null, null, this);
    }
}
