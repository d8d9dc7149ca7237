/*
 * Holds the saved state of a suspended ContactRequests.deletedContacts call; resuming stores the
 * result and calls that method again with this object and nulls for the other three arguments.
 */
package app.apicalls;

import contacts.ContactRequests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletedContactsRequestContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit lets deletedContacts tell this re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ContactRequests.deletedContacts(null, null, null, this);
    }

    protected DeletedContactsRequestContinuation() {
        super(null);
    }
}
