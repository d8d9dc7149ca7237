/*
 * Keeps the suspended state of d_2.I. invokeSuspend stores the resume value and calls d_2.I again
 * with 0, two nulls and this continuation. The index and saved fields are never set in this class.
 */
package app.apicalls;

import com.bumptech.glide.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected IndexedContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return d_2.I(0, null, null, this);
    }
}
