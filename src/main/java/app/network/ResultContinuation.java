/*
 * Continuation for a suspended HttpClient.execute call: when resumed it stores the result, marks
 * the label and calls execute again with itself.
 */
package app.network;

import coroutineimpl.AbstractContinuation;

import kotlin.coroutines.Continuation;
import io.ktor.client.HttpClient;

public final class ResultContinuation extends AbstractContinuation {
    public final HttpClient owner;
    public Object result;
    public int label;

    public ResultContinuation(HttpClient networkClient, Continuation continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the low bits, which hold the saved step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
