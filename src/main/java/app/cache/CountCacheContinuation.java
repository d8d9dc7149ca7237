/*
 * Holds the suspended state of d_2.V, with the value resumed with kept in result and the state
 * index in label.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bumptech.glide.d_2;

// Continuation state for the suspending call into d_2.V.
public final class CountCacheContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected CountCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells d_2.V that this is a resume of a saved call.
        this.label |= Integer.MIN_VALUE;
        return d_2.V(null, null, null, 0, this);
    }
}
