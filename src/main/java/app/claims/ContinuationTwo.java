/*
 * Coroutine continuation object. invokeSuspend stores the resumed result, sets the sign bit of
 * stateFlags, and calls com.bumptech.glide.e_2.X again with itself.
 */
package app.claims;

public final class ContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object lastResult;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.X(null, null, this);
    }

    protected ContinuationTwo() {
        super(null);
    }
}
