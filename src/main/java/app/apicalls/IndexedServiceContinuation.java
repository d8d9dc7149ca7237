/*
 * Keeps the suspended state of Analytics.sendAt. invokeSuspend stores the resume value and calls
 * sendAt again with 0, two nulls and this continuation. The index and saved fields are not written
 * in this class.
 */
package app.apicalls;

import app.analytics.Analytics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedServiceContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected IndexedServiceContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return Analytics.sendAt(0, null, null, this);
    }
}
