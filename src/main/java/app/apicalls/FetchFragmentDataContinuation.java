package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import qm.FragmentViewModelUtil;

/**
 * State for the suspending FragmentViewModelUtil.fetchFragmentData; label records where it
 * resumes.
 */
public final class FetchFragmentDataContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return FragmentViewModelUtil.fetchFragmentData(null, null, null, this);
    }

    protected FetchFragmentDataContinuation() {
        super(null);
    }
}
