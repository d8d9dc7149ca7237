/*
 * Resume state for TokenManager.hasTokens: invokeSuspend records the delivered value in result,
 * sets the sign bit of state and calls hasTokens again with a null first argument and this
 * continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessBContinuation extends ContinuationImpl {

    public final TokenManager owner;
    public int state;
    public Object result;

    public ProcessBContinuation(TokenManager owner, Continuation<? super ProcessBContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.hasTokens(null, this);
    }
}
