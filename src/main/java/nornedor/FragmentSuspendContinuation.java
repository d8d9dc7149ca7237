/*
 * Resume state for NorneDorFragment.uploadPickedImage: on resume it stores the result, sets the
 * sign bit of label and calls that method again with null and itself, so the call is seen as a
 * resumption.
 */
package nornedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentSuspendContinuation extends ContinuationImpl {
    public final NorneDorFragment fragment;
    public int label;
    public Object result;
    public NorneDorFragment this$0;

    public FragmentSuspendContinuation(NorneDorFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NorneDorFragment.uploadPickedImage(this.fragment, null, this);
    }
}
