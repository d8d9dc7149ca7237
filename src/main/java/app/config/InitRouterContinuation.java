/*
 * Saved coroutine state for ContactSyncService.initRouter: the service in L$0, a
 * BroadcastFilterRepository in L$1, the current step in label and the last resumed value in
 * result.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.BroadcastFilterRepository;

public final class InitRouterContinuation extends ContinuationImpl {
    public final /* synthetic */ ContactSyncService this$0;
    public ContactSyncService L$0;
    public BroadcastFilterRepository L$1;
    public int label;
    public Object result;

    public InitRouterContinuation(ContactSyncService contactSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = contactSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call into initRouter as a resume, and the step number in the
        // lower bits is left as it was.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initRouter(this);
    }
}
