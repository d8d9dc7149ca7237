/*
 * Holds the saved state of a suspended call; resuming stores the incoming result, sets the top bit
 * of label and hands this object to c_2.q0.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactChangeNameContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.q0(null, null, this);
    }

    protected ContactChangeNameContinuation() {
        super(null);
    }
}
