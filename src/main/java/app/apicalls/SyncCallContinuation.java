package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncCalls;

/**
 * Resume state for SyncCalls.runSync; it keeps only the label and the last result.
 */
public final class SyncCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected SyncCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return SyncCalls.runSync(null, null, null, this);
    }
}
