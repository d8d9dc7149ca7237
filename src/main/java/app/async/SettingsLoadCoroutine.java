/*
 * Coroutine body that, when run in a scope, passes four jobs for SettingsFragment to
 * AbstractDecoder.createCoroutineWithDefaults, all in that same scope: SettingsPurchaseJob, the
 * two observe coroutines and SettingsStateCollector. create builds a fresh instance with the
 * fragment and stores the scope. invoke chains create and invokeSuspend, so the scope is set
 * before the body casts it. The body does not suspend and returns Unit once all four have been
 * requested.
 */
package app.async;

import app.vellalix.codec.AbstractDecoder;
import kotlin.ResultKt;
import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.fragments.SettingsObserveCoroutine;
import com.vellalix.ui.fragments.SettingsObserveTwoCoroutine;
import com.vellalix.ui.fragments.SettingsStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create; an instance built by the constructor alone has a null scope and must
     * not run its body.
     */
    public Object scope;
    public final SettingsFragment fragment;

    public SettingsLoadCoroutine(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsLoadCoroutine coroutine = new SettingsLoadCoroutine(fragment, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsLoadCoroutine coroutine = (SettingsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any of the four jobs is requested.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // None of these jobs is awaited; each request returns and the next one follows straight
        // away.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SettingsPurchaseJob(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SettingsObserveCoroutine(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SettingsObserveTwoCoroutine(fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new SettingsStateCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
