/*
 * Suspension state for AbstractDecoder.uploadMultipart. On resume, invokeSuspend stores the result
 * and sets the sign bit of label to mark a resumed call. It then re-enters uploadMultipart with
 * null arguments and this object.
 */
package continuation;

import app.vellalix.codec.AbstractDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendContinuation extends SuspendLambda {
    protected SuspendContinuation() {super(null);}

    public Object result;
    public int label;
    public StringBuilder lettersBuilder;
    public StringBuilder digitsBuilder;
    public Object L$0;

    @Override
    public final Object invokeSuspend(Object args) {
        result = args;
        label |= Integer.MIN_VALUE;
        return AbstractDecoder.uploadMultipart(null, null, null, this);
    }
}
