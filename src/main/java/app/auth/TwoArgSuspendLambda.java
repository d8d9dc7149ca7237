/*
 * Two-argument suspend function that does no work: invoke casts its first argument to AuthResult,
 * builds a fresh instance through create and runs the body with Unit, which only rethrows a failed
 * result and returns null.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TwoArgSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public TwoArgSuspendLambda(Continuation<? super TwoArgSuspendLambda> completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TwoArgSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object params, Object completion) {
        // A non-null first argument that is not an AuthResult throws ClassCastException at this
        // cast, before any body runs.
        return ((TwoArgSuspendLambda) create((AuthResult) params, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return null;
    }
}
