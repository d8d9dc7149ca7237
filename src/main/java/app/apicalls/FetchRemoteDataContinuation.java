package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import po.NetworkHelper;

/**
 * State for the suspending NetworkHelper.fetchRemoteData; fields keep values across suspension and
 * label records where it resumes.
 */
public final class FetchRemoteDataContinuation extends ContinuationImpl {

    public Object first;
    public Object second;

    public Object third;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return NetworkHelper.fetchRemoteData(null, null, this);
    }

    protected FetchRemoteDataContinuation() {
        super(null);
    }
}
