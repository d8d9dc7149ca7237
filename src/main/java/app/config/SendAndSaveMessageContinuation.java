/*
 * Saved coroutine state for ContactSyncService.sendAndSaveMessage: the service in L$0, two Strings
 * in L$1 and L$2, the step reached in label and the last resumed value in result.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendAndSaveMessageContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;

    public SendAndSaveMessageContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call into sendAndSaveMessage as a resume, and the step in the
        // low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAndSaveMessage(null, null, this);
    }
}
