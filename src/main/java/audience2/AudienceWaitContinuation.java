/*
 * Holds AppUtils.waitFor's suspended state and re-enters that function when resumed with a result.
 */
package audience2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.helpers.AppUtils;

/**
 * Continuation for AppUtils.waitFor
 */
public final class AudienceWaitContinuation extends ContinuationImpl {
    public StringBuilder stringBuilder;
    public StringBuilder otherBuilder;
    public Object value;
    public Object result;
    public int label;

    protected AudienceWaitContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit flags a resumption while the lower bits keep the saved suspension point.
        label |= Integer.MIN_VALUE;
        return AppUtils.waitFor(null, this);
    }
}
