/*
 * Keeps the suspended state of HttpCall.parse, with input, arg and result saved across suspension.
 * On resume it sets the sign bit of state as the re-entry marker and calls parse again with a null
 * first argument and this continuation.
 */
package net.sydalor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public final HttpCall owner;

    public Object input;
    public Object arg;
    public Object result;
    public int state;

    public ParseContinuation(HttpCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.parse(null, this);
    }
}
