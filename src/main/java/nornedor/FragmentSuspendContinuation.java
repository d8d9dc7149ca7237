package nornedor;

import am.d_2;
import cm.c_2;

public final class FragmentSuspendContinuation extends c_2 {
    public final NorneDorFragment fragment;
    public int label;
    public Object result;
    public NorneDorFragment this$0;

    public FragmentSuspendContinuation(NorneDorFragment fragment, d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the other bits, then re-enters uploadPickedImage
        // with this object holding the result.
        this.label |= Integer.MIN_VALUE;
        return NorneDorFragment.uploadPickedImage(this.fragment, null, this);
    }
}
