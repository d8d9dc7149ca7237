/*
 * Keeps MessageRepository.verifyCredentials's progress across suspensions; invokeSuspend records
 * the resume value in result and re-enters verifyCredentials with this object as its continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ExchangeContinuation extends ContinuationImpl {
    public Object saved;
    public StringBuilder builder;
    public StringBuilder nestedBuilder;
    public Object result;
    public int label;
    public final MessageRepository repository;

    public ExchangeContinuation(MessageRepository messageRepository, Continuation continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption, so verifyCredentials continues
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyCredentials(null, null, this);
    }
}
