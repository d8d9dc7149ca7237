/*
 * Holds the saved state of a suspended RemoteRequests.sync call; resuming stores the result and
 * calls sync again with this object.
 */
package app.apicalls;

import remote.RemoteRequests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object savedArgument;
    public StringBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit lets sync tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RemoteRequests.sync(null, this);
    }

    protected SyncContinuation() {
        super(null);
    }
}
