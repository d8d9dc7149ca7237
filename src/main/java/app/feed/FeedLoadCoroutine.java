/*
 * Coroutine body that, given a CoroutineScope, passes four observer calls for its BaseFeedFragment
 * to AbstractDecoder.createCoroutineWithDefaults in a fixed order, all on that scope. invoke
 * builds a fresh instance through create, which stores the scope, then runs invokeSuspend on it.
 * invokeSuspend never suspends and returns Unit.
 */
package app.feed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class FeedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final BaseFeedFragment fragment;

    public FeedLoadCoroutine(BaseFeedFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedLoadCoroutine coroutine = (FeedLoadCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedLoadCoroutine coroutine = new FeedLoadCoroutine(fragment, continuation);
        // invokeSuspend casts this field, so it must run on an instance made by create. On a
        // directly constructed instance, scope is still null.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result passed on resume before any observer is handed over.
        kotlin.ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope)this.scope;
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, (s, c) -> ObserveFirstStateFlow.INSTANCE.observeFirstStateFlow(fragment, c), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, (s, c) -> ObserveSecondStateFlow.INSTANCE.observeSecondStateFlow(fragment, c), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, (s, c) -> ObserveThirdStateFlow.INSTANCE.observeThirdStateFlow(fragment, c), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, (s, c) -> ObserveFourthStateFlow.INSTANCE.observeFourthStateFlow(fragment, c), 3);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
