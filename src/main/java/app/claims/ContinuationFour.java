/*
 * Coroutine continuation object. invokeSuspend stores the resumed result and calls
 * com.bumptech.glide.e_2.z0 again, passing four nulls and itself.
 */
package app.claims;

public final class ContinuationFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object lastResult;
    public StringBuilder builderA;
    public StringBuilder builderB;
    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit of stateFlags is set before re-entry. OR-ing it again on a later resume
        // leaves the flags the same.
        this.stateFlags |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.z0(null, null, null, null, this);
    }

    protected ContinuationFour() {
        super(null);
    }
}
