package app.apicalls;

import app.util2.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for AppUtils.fetchMuteStatus; result holds the value it is resumed with.
 */
public final class AsyncCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected AsyncCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AppUtils.fetchMuteStatus(null, this);
    }
}
