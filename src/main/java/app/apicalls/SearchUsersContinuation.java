package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for the suspending call made in invokeSuspend; fields keep values across suspension and
 * label records where it resumes.
 */
public final class SearchUsersContinuation extends ContinuationImpl {
    public Object first;
    public StringBuilder builder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.V(null, null, null, null, null, this);
    }

    protected SearchUsersContinuation() {
        super(null);
    }
}
