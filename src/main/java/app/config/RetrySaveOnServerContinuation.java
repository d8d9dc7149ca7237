/*
 * Saved coroutine state for ContactSyncService.retrySaveOnServer: the service in L$0, a
 * ContactActivity in L$1, the current step in label and the last resumed value in result.
 */
package app.config;

import contact.ContactActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrySaveOnServerContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public ContactActivity L$1;
    public int label;
    public Object result;

    public RetrySaveOnServerContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE flags the call back into retrySaveOnServer as a resume without
        // disturbing the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrySaveOnServer(null, this);
    }
}
