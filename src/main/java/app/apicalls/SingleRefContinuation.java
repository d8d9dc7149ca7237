/*
 * Keeps the suspended state of NavControllers.navigate. invokeSuspend stores the resume value and
 * calls navigate again with two nulls and this continuation.
 */
package app.apicalls;

import app.navigation.NavControllers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleRefContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected SingleRefContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return NavControllers.navigate(null, null, this);
    }
}
