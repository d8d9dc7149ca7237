/*
 * Keeps the suspended state of AbstractDecoder.fetchContactsSince. invokeSuspend stores the resume
 * value and calls fetchContactsSince again with 0, two nulls and this continuation. The index and
 * saved fields are not written in this class.
 */
package app.apicalls;

import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedSuspendContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected IndexedSuspendContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AbstractDecoder.fetchContactsSince(0, null, null, this);
    }
}
