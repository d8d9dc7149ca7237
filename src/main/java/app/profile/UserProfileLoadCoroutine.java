/*
 * Coroutine body for a UserProfileFragment. Given a CoroutineScope, it hands five collector
 * coroutines built with the fragment to AbstractDecoder.createCoroutineWithDefaults on that same
 * scope. invoke gets a new instance from create, which stores the scope, then calls invokeSuspend
 * with Unit and returns Unit. The body does all its work in one pass without suspending.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.vellalix.ui.user.UserProfileFragment;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UserProfileLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UserProfileFragment fragment;

    public UserProfileLoadCoroutine(UserProfileFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfileLoadCoroutine coroutine = (UserProfileLoadCoroutine)this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserProfileLoadCoroutine coroutine = new UserProfileLoadCoroutine(this.fragment, continuation);
        // Stored here because invokeSuspend reads the scope from this field, not from its
        // argument; the constructor leaves it null.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure's exception if resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope)this.scope;
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new UserProfileFlowCollectorE(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new UserProfileFlowCollectorF(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new UserProfileFlowCollectorG(fragment, null), 3);
        // The collectors are handed over in the order E, F, G, I, then H.
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new UserProfileFlowCollectorI(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(scope, null, 0, new UserProfileFlowCollectorH(fragment, null), 3);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
