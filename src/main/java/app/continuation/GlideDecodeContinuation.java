/*
 * Stores the value this object is resumed with in result, then calls com.bumptech.glide.e_2.K
 * again, passing nulls and itself.
 */
package app.continuation;

public final class GlideDecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object callback;
    public StringBuilder buffer;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits, so a state of 2
        // becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.K(null, null, this);
    }

    protected GlideDecodeContinuation() {
        super(null);
    }
}
