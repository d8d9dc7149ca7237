/*
 * Holds the VaptSyncService, the last result and the label for a suspended
 * BaseController.refreshSystemFeed call. invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters refreshSystemFeed with null and this object.
 */
package app.apicalls;

import app.config.VaptSyncService;
import app.support2.BaseController;

// Keeps the state of a suspended call across resumptions.
public final class RefreshSystemFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VaptSyncService savedArg0;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; return BaseController.refreshSystemFeed(null, this); }

    protected RefreshSystemFeedContinuation() {
        super(null);
    }
}
