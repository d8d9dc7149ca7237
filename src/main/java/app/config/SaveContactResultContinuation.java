/*
 * Saved coroutine state for ContactSyncService.saveContactResult: the service in L$0, a Contact in
 * L$1, a Status in L$2, the current step in label and the last resumed value.
 */
package app.config;

import contact.Contact;
import contact.Status;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContactResultContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public Contact L$1;
    public Status L$2;
    public int label;
    public Object result;

    public SaveContactResultContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the step survives while the call back in counts as
        // a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveContactResult(null, null, this);
    }
}
