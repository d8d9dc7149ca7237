package app.apicalls;

// Keeps the state of a suspended call across resumptions.
public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        // label turns negative: its sign bit is set, the lower bits kept.
        this.result = obj; this.label |= Integer.MIN_VALUE;
        return calls.SuspendCalls.call(null, null, this);
    }

    protected SuspendCallContinuation() {
        super(null);
    }
}
