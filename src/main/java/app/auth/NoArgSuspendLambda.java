/*
 * One-argument suspend function that does no work: invoke builds a fresh instance bound to the
 * given continuation and runs its body with Unit, and the body only rethrows a failed result
 * before returning null.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoArgSuspendLambda extends SuspendLambda implements SuspendFunction1 {

    public NoArgSuspendLambda(Continuation<? super NoArgSuspendLambda> completion) {
        super(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Unit carries no failure, so throwOnFailure passes and invoke returns null.
        new NoArgSuspendLambda((Continuation) completion).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return null;
    }
}
