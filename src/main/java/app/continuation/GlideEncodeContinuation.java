/*
 * Stores the value this object is resumed with in result, then calls com.bumptech.glide.e_2.L
 * again with 0, two nulls and itself.
 */
package app.continuation;

public final class GlideEncodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object receiver;
    public Object callback;
    public Object extra;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set, so the low bits survive: a state of 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.L(0, null, null, this);
    }

    protected GlideEncodeContinuation() {
        super(null);
    }
}
