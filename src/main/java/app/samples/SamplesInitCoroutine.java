/*
 * Coroutine body that fans out the in-stock samples work for a SamplesInStockFragment. invoke
 * builds a fresh instance through create, which keeps the receiving CoroutineScope in value, and
 * then runs invokeSuspend. That body starts FetchSamplesFlowCoroutine, CollectSamplesCoroutine and
 * ObserveSamplesStateCoroutine in the stored scope, in that order. It returns Unit without
 * suspending itself.
 */
package app.samples;

import app.vellalix.codec.AbstractDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SamplesInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create and cast back to CoroutineScope by invokeSuspend; it stays null on an
     * instance made directly by the constructor.
     */
    public Object value;
    public final SamplesInStockFragment fragment;

    public SamplesInitCoroutine(SamplesInStockFragment samplesInStockFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = samplesInStockFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SamplesInitCoroutine samplesInitCoroutine = (SamplesInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Resumes with Unit, which carries no failure, so throwOnFailure passes.
        samplesInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SamplesInitCoroutine samplesInitCoroutine = new SamplesInitCoroutine(this.fragment, continuation);
        samplesInitCoroutine.value = obj;
        return samplesInitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the incoming result is a failure
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FetchSamplesFlowCoroutine(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CollectSamplesCoroutine(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ObserveSamplesStateCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
