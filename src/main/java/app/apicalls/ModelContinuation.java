/*
 * Keeps the suspended state of ActivityUtils.fetchModel. invokeSuspend stores the resume value and
 * calls fetchModel again with two nulls and this continuation.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.renvanix.ActivityUtils;

public final class ModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected ModelContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return ActivityUtils.fetchModel(null, null, this);
    }
}
