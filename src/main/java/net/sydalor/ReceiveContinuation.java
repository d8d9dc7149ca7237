/*
 * Keeps the suspended state of HttpCall.receive. Resuming records the result, sets the sign bit of
 * state as the re-entry marker, and calls receive again with this continuation.
 */
package net.sydalor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public final HttpCall owner;
    public Object result;
    public int state;
    public ReceiveContinuation(HttpCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.receive(this);
    }
}
