/*
 * Saved coroutine state for ContactSyncService.updateContact: the service in L$0, a String in L$1,
 * a CreateAddress in L$2, the step reached in label and the last resumed value.
 */
package app.config;

import contact.CreateAddress;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContactContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public String L$1;
    public CreateAddress L$2;
    public int label;
    public Object result;

    public UpdateContactContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the stored step while flagging this call into
        // updateContact as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateContact(null, null, this);
    }
}
