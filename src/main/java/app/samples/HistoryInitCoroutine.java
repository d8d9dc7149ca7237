/*
 * Coroutine body that fans out the history work. invoke builds a fresh instance through create,
 * which stores the receiving CoroutineScope in value, and then runs invokeSuspend. That body
 * starts FirstStepCoroutine, SecondStepCoroutine and ThirdStepCoroutine in the stored scope, in
 * that order. It returns Unit without suspending itself.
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

public final class HistoryInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create. invokeSuspend casts it back to CoroutineScope, so it is null on an
     * instance made directly by the constructor.
     */
    public Object value;
    public final HistoryFragment fragment;

    public HistoryInitCoroutine(HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = historyFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        HistoryInitCoroutine historyInitCoroutine = (HistoryInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resumed result, so throwOnFailure below finds no failure on this
        // path.
        historyInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryInitCoroutine historyInitCoroutine = new HistoryInitCoroutine(this.fragment, continuation);
        historyInitCoroutine.value = obj;
        return historyInitCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the incoming result is a failure
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FirstStepCoroutine(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SecondStepCoroutine(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ThirdStepCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
