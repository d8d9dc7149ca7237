/*
 * Holds the saved state of a suspended ActivityUtils.contactChangeEmail call; resuming records the
 * result and calls that method again with this object and null for the other arguments.
 */
package app.apicalls;

import net.renvanix.ActivityUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactChangeEmailContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit lets the re-entered call recognise this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ActivityUtils.contactChangeEmail(null, null, this);
    }

    protected ContactChangeEmailContinuation() {
        super(null);
    }
}
