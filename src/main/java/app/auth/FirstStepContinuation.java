/*
 * Resume state for TokenLoader.loadToken: invokeSuspend stores the delivered value in result, sets
 * the sign bit of state and calls loadToken again with this same object, which also carries the
 * stage and value fields.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Lock;

public final class FirstStepContinuation extends ContinuationImpl {
    public final TokenLoader owner;
    public int state;
    public Object result;
    public TokenLoader stage;
    public Lock value;

    public FirstStepContinuation(TokenLoader owner, Continuation<? super FirstStepContinuation>completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.loadToken(this);
    }
}
