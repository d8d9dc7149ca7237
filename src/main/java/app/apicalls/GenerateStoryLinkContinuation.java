/*
 * Holds the saved state of a suspended RemoteRequests.generateStoryLink call; resuming stores the
 * result and calls that method again with this object, passing 0 and nulls for the other
 * arguments.
 */
package app.apicalls;

import remote.RemoteRequests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateStoryLinkContinuation extends ContinuationImpl {
    public Object savedValue;
    public StringBuilder firstBuilder;
    public StringBuilder secondBuilder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return RemoteRequests.generateStoryLink(0, null, null, this);
    }

    protected GenerateStoryLinkContinuation() {
        super(null);
    }
}
