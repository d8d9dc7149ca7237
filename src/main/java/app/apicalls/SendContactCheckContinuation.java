/*
 * Stores the state of a suspended CommonHelpers.sendContactCheck call: the saved locals, the value
 * it resumes with, and label, which marks where to continue.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.vellalix.codec.CommonHelpers;

public final class SendContactCheckContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls sendContactCheck again with this object; the flagged label makes it resume from
        // the saved state.
        return CommonHelpers.sendContactCheck(null, null, this);
    }

    protected SendContactCheckContinuation() {
        super(null);
    }
}
