/*
 * Holds the saved state of a suspended AbstractDecoder.clearAutoUserLogin call; resuming stores
 * the incoming result and calls that method again with this object.
 */
package app.apicalls;

import app.vellalix.codec.AbstractDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoUserLoginContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object savedArgument;
    public StringBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the top bit of label so the re-entered call can tell a resumption apart from a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return AbstractDecoder.clearAutoUserLogin(null, null, this);
    }

    protected AutoUserLoginContinuation() {
        super(null);
    }
}
