/*
 * Saved coroutine state for ContactSyncService.clearContactStatus: the service in L$0, a String in
 * L$1, the current step in label and the last resumed value in result.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContactStatusContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public String L$1;
    public int label;
    public Object result;

    public ClearContactStatusContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE flips on just the top bit of label, keeping the step number intact
        // while flagging the re-entry into clearContactStatus.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearContactStatus(null, this);
    }
}
