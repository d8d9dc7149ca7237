/*
 * Coroutine continuation object. invokeSuspend stores the result, sets the sign bit of stateFlags,
 * and calls com.bumptech.glide.e_2.r0 again with three nulls and itself. This class only writes
 * lastResult and stateFlags, not its other public fields.
 */
package app.claims;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;

public final class ContinuationThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object lastResult;
    public VaptSyncService brand;
    public String firstName;
    public String lastName;
    public UserProfile status;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.r0(null, null, null, this);
    }

    protected ContinuationThree() {
        super(null);
    }
}
