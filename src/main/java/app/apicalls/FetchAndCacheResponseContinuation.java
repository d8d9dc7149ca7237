package app.apicalls;

import app.util3.AppUtils;

// Keeps the state of a suspended call across resumptions.
public final class FetchAndCacheResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedArg0;
    public Object savedArg1;
    public StringBuilder savedArg2;
    public Object result; public int label;
    /**
     * invokeSuspend sets the sign bit of label, keeping its lower 31 bits, before the call.
     */
    @Override public final Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; return AppUtils.fetchAndCacheResponse(null, this); }

    protected FetchAndCacheResponseContinuation() {
        super(null);
    }
}
