/*
 * Coroutine body that starts the banner list fragment's four collectors. invoke makes a new
 * instance through create, which stores the CoroutineScope in scope, and then runs invokeSuspend
 * directly with Unit. invokeSuspend starts each collector on that scope with the fragment and a
 * null continuation, and returns Unit without waiting on any of them.
 */
package app.tordelix;

import kotlin.coroutines.Continuation;
import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class TordeLixFragmentStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    public final TordeLixFragment fragment;

    public TordeLixFragmentStarter(TordeLixFragment tordeLixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tordeLixFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A caller that passes something other than a CoroutineScope and a Continuation fails on
        // these casts.
        TordeLixFragmentStarter tordeLixFragmentStarter = (TordeLixFragmentStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tordeLixFragmentStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TordeLixFragmentStarter tordeLixFragmentStarter = new TordeLixFragmentStarter(this.fragment, continuation);
        tordeLixFragmentStarter.scope = obj;
        return tordeLixFragmentStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on null input; invoke always passes Unit.
        Intrinsics.checkNotNull(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TordeLixFragment tordeLixFragment = this.fragment;
        // The four collectors are started in this order and all share the one scope.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CollectViewModelFlowCoroutine(tordeLixFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CollectViewModelStateCoroutine(tordeLixFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ViewModelFlowCollector(tordeLixFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ViewModelEmitCollector(tordeLixFragment, null), 3);
        return Unit.INSTANCE;
    }
}
