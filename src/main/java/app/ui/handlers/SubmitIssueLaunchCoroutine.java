/*
 * Coroutine body that takes the scope it was invoked with and starts three coroutines in it
 * through AbstractDecoder.createCoroutineWithDefaults. They are built from the activity's state,
 * error and validation continuation classes. It returns Unit right after starting them and never
 * suspends itself.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function2;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.SubmitIssueErrorContinuation;
import com.vellalix.ui.SubmitIssueStateContinuation;
import com.vellalix.ui.SubmitIssueValidationContinuation;
import com.vellalix.ui.SubmitIssueActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitIssueLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Set by create to the invocation's scope. invokeSuspend casts it to CoroutineScope, so it
     * must be set before the body runs.
     */
    public Object scope;
    public final SubmitIssueActivity activity;

    public SubmitIssueLaunchCoroutine(SubmitIssueActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a fresh copy through create, so each run has its own scope field.
        return ((SubmitIssueLaunchCoroutine)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubmitIssueLaunchCoroutine submitIssueLaunchCoroutine = new SubmitIssueLaunchCoroutine(activity, continuation);
        submitIssueLaunchCoroutine.scope = value;
        return submitIssueLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SubmitIssueActivity submitIssueActivity = activity;
        // The three are started in this order, but nothing here waits for one before starting the
        // next.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SubmitIssueStateContinuation(submitIssueActivity, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SubmitIssueErrorContinuation(submitIssueActivity, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SubmitIssueValidationContinuation(submitIssueActivity, null), 3);
        return Unit.INSTANCE;
    }

}
