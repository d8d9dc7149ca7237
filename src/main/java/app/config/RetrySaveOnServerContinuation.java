package app.config;

import contact.ContactActivity;
import kotlin.coroutines.Continuation;
import coroutineimpl.ContinuationBase;

public final class RetrySaveOnServerContinuation extends ContinuationBase {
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
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrySaveOnServer(null, this);
    }
}
