/*
 * Stores the state of a suspended NavControllers.resolveNavigation call: the service object and id
 * kept across the suspension, the value it resumes with, and label.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p7.NavControllers;
import app.config.VaptSyncService;

public final class ResolveNavigationContinuation extends ContinuationImpl {

    public VaptSyncService contactManager;
    public String id;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls resolveNavigation again with this object; the flagged label makes it resume from
        // the saved state.
        return NavControllers.resolveNavigation(null, null, this);
    }

    protected ResolveNavigationContinuation() {
        super(null);
    }
}
