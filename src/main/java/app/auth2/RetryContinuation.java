/*
 * Keeps PasswordResetUseCase.submitPasswordReset's progress across suspensions; invokeSuspend
 * records the resume value in result and re-enters submitPasswordReset with this object as its
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object saved;
    public StringBuilder builder;
    public StringBuilder nestedBuilder;
    public Object result;
    public int label;
    public final PasswordResetUseCase useCase;

    public RetryContinuation(PasswordResetUseCase passwordResetUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = passwordResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption, so submitPasswordReset continues
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.submitPasswordReset(null, null, this);
    }
}
