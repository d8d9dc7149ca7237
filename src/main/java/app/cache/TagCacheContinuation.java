/*
 * Holds the suspended state of c_2.T, with saved locals, a StringBuilder, the resumed value and
 * the state index.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bumptech.glide.c_2;

// Continuation state for the suspending call into c_2.T.
public final class TagCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected TagCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so c_2.T continues from this saved state.
        this.label |= Integer.MIN_VALUE;
        return c_2.T(null, this);
    }
}
