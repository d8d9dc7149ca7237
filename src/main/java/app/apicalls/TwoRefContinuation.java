/*
 * Keeps the suspended state of ActivityUtils.fetchSingle. invokeSuspend stores the resume value
 * and calls fetchSingle again with null and this continuation. The builder and saved fields are
 * not written in this class.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.renvanix.ActivityUtils;

public final class TwoRefContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StringBuilder builder;

    public Object savedObject;

    public Object savedValue;

    protected TwoRefContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return ActivityUtils.fetchSingle(null, this);
    }
}
