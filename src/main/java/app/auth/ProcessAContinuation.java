/*
 * Resume state for TokenManager.refreshAuth: invokeSuspend records the delivered value, sets the
 * sign bit of state and calls refreshAuth again with a null first argument and this continuation,
 * which also has a RequestBuilder-typed stage field.
 */
package app.auth;

import app.http.request.RequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessAContinuation extends ContinuationImpl {

    public final TokenManager owner;
    public int state;
    public Object result;
    public RequestBuilder stage;

    public ProcessAContinuation(TokenManager owner, Continuation<? super ProcessAContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshAuth(null, this);
    }
}
