/*
 * Saved coroutine state for ContactSyncService.refreshCurrentUser, holding just the service in
 * L$0, the step reached in label and the last resumed value in result.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshCurrentUserContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public int label;
    public Object result;

    public RefreshCurrentUserContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes, which flags the re-entry while keeping the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCurrentUser(this);
    }
}
