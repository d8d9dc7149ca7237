/*
 * Keeps the suspended state of AbstractDecoder.readBodyAsText. On resume it stores the result,
 * sets the sign bit of state as the re-entry marker, and calls readBodyAsText again with null
 * arguments so that the call continues from this continuation.
 */
package net.sydalor;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.vellalix.codec.AbstractDecoder;

public final class DecoderContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public CharsetDecoder decoder;
    protected DecoderContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object object = AbstractDecoder.readBodyAsText(null, null, this);
        return object;
    }
}
