/*
 * Holds the saved state of a suspended call; resuming stores the result, sets the top bit of label
 * and hands this object to e_2.i0.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.i0(null, null, null, null, null, false, this);
    }

    protected ShareContinuation() {
        super(null);
    }
}
