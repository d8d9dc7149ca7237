/*
 * Saved coroutine state for ContactSyncService.updateContactDetails: the service in L$0, a String
 * in L$1, a CreateName in L$2, the step reached in label and the last resumed value.
 */
package app.config;

import contact.CreateName;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContactDetailsContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public String L$1;
    public CreateName L$2;
    public int label;
    public Object result;

    public UpdateContactDetailsContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so updateContactDetails sees a resume while the step number
        // stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateContactDetails(null, null, this);
    }
}
