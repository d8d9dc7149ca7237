/*
 * Holds the saved state of a suspended NavControllers.contacts call; resuming stores the result
 * and re-enters that method with this object.
 */
package app.apicalls;

import navigation.NavControllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit marks this entry into contacts as a resumption.
        this.label |= Integer.MIN_VALUE;
        return NavControllers.contacts(null, null, this);
    }

    protected ContactsContinuation() {
        super(null);
    }
}
