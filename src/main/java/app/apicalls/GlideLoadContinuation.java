package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspend function called below; label and the saved fields keep its progress
 * between suspensions.
 */
public final class GlideLoadContinuation extends ContinuationImpl {
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object savedValue;
    public int label;
    public Object result;

    protected GlideLoadContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.f0(null, null, this);
    }
}
