/*
 * Keeps the suspended state of c_2.z0. invokeSuspend stores the resume value and calls c_2.z0
 * again with three nulls and this continuation. The three saved fields are not written in this
 * class.
 */
package app.apicalls;

import com.bumptech.glide.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripleContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected TripleContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return c_2.z0(null, null, null, this);
    }
}
