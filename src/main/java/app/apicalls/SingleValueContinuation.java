package app.apicalls;

import com.bumptech.glide.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state resumed through e_2.y0; result holds the value it is resumed with.
 */
public final class SingleValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected SingleValueContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return e_2.y0(null, this);
    }
}
