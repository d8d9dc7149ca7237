/*
 * Holds Helpers.deleteAudience's suspended state and re-enters that function when resumed.
 */
package audience2;

import common.Helpers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for Helpers.deleteAudience
 */
public final class AudienceLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected AudienceLookupContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit flags a resumption while the lower bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return Helpers.deleteAudience(null, null, this);
    }
}
