package app.apicalls;

// Keeps the state of a suspended call across resumptions.
public final class SuspendNContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * label is only ever changed by invokeSuspend below, where its sign bit is forced on.
     */
    public Object savedArg0;
    public StringBuilder savedArg1;
    public StringBuilder savedArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is forced on; the lower 31 bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return y3.y_2.n(null, null, this);
    }

    protected SuspendNContinuation() {
        super(null);
    }
}
