/*
 * Holds the saved state of a suspended AppUtils.deletedContacts call; resuming stores the result
 * and calls that method again with this object.
 */
package app.apicalls;

import app.helpers.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletedContactsContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object savedArgument;
    public StringBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit signals a resumption to the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.deletedContacts(null, null, this);
    }

    protected DeletedContactsContinuation() {
        super(null);
    }
}
