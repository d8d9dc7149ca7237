/*
 * Coroutine continuation object. invokeSuspend records the resumed result, sets the sign bit of
 * stateFlags, and calls com.bumptech.glide.e_2.M again with two nulls and itself.
 */
package app.claims;

public final class ContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object lastResult;
    public StringBuilder builderA;
    public StringBuilder builderB;
    public Object contactResult;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.M(null, null, this);
    }

    protected ContinuationOne() {
        super(null);
    }
}
