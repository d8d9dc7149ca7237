/*
 * Saves two objects and a StringBuilder for a suspended call to P on com.bumptech.glide.c_2.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls P again with null
 * and this object.
 */
package app.apicalls;

// Keeps the state of a suspended call across resumptions.
public final class SuspendPGlideContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public Object savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.P(null, this);
    }

    protected SuspendPGlideContinuation() {
        super(null);
    }
}
