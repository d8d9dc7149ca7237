package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for the suspending call made in invokeSuspend; label records where it resumes.
 */
public final class LoadBitmapContinuation extends ContinuationImpl {
    public Object first;

    public Object second;

    public StringBuilder builder;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.U(null, null, this);
    }

    protected LoadBitmapContinuation() {
        super(null);
    }
}
