/*
 * Holds the suspended state of RemoteCalls.fetchContactList. label marks the resume point, the
 * remaining fields keep locals across the suspension, and result receives the resumed value.
 * invokeSuspend re-enters the function with this object in place of its arguments.
 */
package app.apicalls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import remote.RemoteCalls;

public final class RemoteCallContinuation extends ContinuationImpl {
    public StringBuilder builder;
    public Object savedObject;
    public Object savedValue;
    public int label;
    public Object result;

    protected RemoteCallContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object $result) throws Throwable {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return RemoteCalls.fetchContactList(null, this);
    }
}
