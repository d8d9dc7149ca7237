/*
 * Holds the suspended state of e_2.U, keeping two saved locals, a StringBuilder, the resumed value
 * and the state index between suspensions.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bumptech.glide.e_2;

// Continuation state for the suspending call into e_2.U.
public final class SampleCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;

    protected SampleCacheContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so e_2.U continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return e_2.U(null, this);
    }
}
