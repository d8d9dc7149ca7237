/*
 * Keeps the suspended state of the app.helpers AppUtils.fetchTransactions. invokeSuspend stores
 * the resume value and calls fetchTransactions again with 0, null and this continuation. The index
 * and saved fields are not written here.
 */
package app.apicalls;

import app.helpers.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedDelayContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;

    public Object savedObject;

    public Object savedValue;

    public Object savedItem;

    protected IndexedDelayContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AppUtils.fetchTransactions(0, null, this);
    }
}
