/*
 * Keeps the suspended state of the app.util3 AppUtils.changePhoneNumberRequest. invokeSuspend
 * stores the resume value and calls that method again with three nulls and this continuation.
 */
package app.apicalls;

import app.util3.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected RoutineContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the suspended call reuses this continuation.
        this.label |= 0x80000000;
        return AppUtils.changePhoneNumberRequest(null, null, null, this);
    }
}
