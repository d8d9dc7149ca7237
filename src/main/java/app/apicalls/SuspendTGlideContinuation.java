/*
 * Keeps only the resumed value and the label for a suspended call to T on com.bumptech.glide.d_2.
 * invokeSuspend re-enters that call with two nulls, 0L and this object.
 */
package app.apicalls;

// Keeps the state of a suspended call across resumptions.
public final class SuspendTGlideContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.T(null, null, 0L, this);
    }

    protected SuspendTGlideContinuation() {
        super(null);
    }
}
