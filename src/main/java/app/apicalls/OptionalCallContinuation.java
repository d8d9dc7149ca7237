/*
 * Keeps the suspended state of d_2.C. invokeSuspend stores the resume value and calls d_2.C again
 * with null and this continuation. The builder and saved fields are not written in this class.
 */
package app.apicalls;

import com.bumptech.glide.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OptionalCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public Object savedValue;

    protected OptionalCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return d_2.C(null, this);
    }
}
