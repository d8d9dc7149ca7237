/*
 * Keeps SignInUseCase.submitLogin's progress across suspensions; invokeSuspend records the resume
 * value in result and re-enters submitLogin with this object as its continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends ContinuationImpl {
    public Object saved;
    public StringBuilder builder;
    public StringBuilder nestedBuilder;
    public Object result;
    public int label;
    public final SignInUseCase useCase;

    public CallbackContinuation(SignInUseCase signInUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = signInUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so submitLogin continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.submitLogin(null, null, this);
    }
}
