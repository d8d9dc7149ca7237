/*
 * Defines a two-argument suspend lambda tied to a SampleOfferFragment. invoke copies it through
 * create, which stores the receiver as scope, and then runs invokeSuspend once with Unit. The body
 * hands a SamplesCollectorJob and a SamplesFlowCollectorJob for the same fragment to
 * AbstractDecoder.createCoroutineWithDefaults in that scope. It returns Unit, never the suspension
 * marker.
 */
package app.samples;

import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the two collector jobs of {@link SampleOfferFragment} in the scope of this coroutine.
 */
public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver passed to create; invokeSuspend casts it to CoroutineScope, so only instances made
     * by create carry a usable scope.
     */
    public Object scope;
    public final SampleOfferFragment owner;

    public InitialLoadCoroutine(final SampleOfferFragment owner,
                                final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        // Works on a fresh copy rather than this instance, so the stored scope belongs to this one
        // invocation.
        final InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create((CoroutineScope) receiver,
                (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final InitialLoadCoroutine initialLoadCoroutine = new
                InitialLoadCoroutine(this.owner,
                continuation);
        initialLoadCoroutine.scope = value;
        return initialLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.scope;

        AbstractDecoder.createCoroutineWithDefaults(scope,
                null,
                0,
                new SamplesCollectorJob(owner, null),
                3);

        AbstractDecoder.createCoroutineWithDefaults(scope,
                null,
                0,
                new SamplesFlowCollectorJob(owner, null),
                3);

        return Unit.INSTANCE;
    }
}
