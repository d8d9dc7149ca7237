/*
 * Coroutine body that starts the campaigns fragment's flow collectors in a given scope. invoke
 * builds a fresh instance through create, which stores the scope, and then runs invokeSuspend
 * once. That starts four child coroutines, one for each collector class, and returns Unit at once
 * without waiting for them, so collection continues in that scope after this body ends.
 */
package app.campaigns;

import com.vellalix.ui.campaigns.CampaignsFragment;

import app.vellalix.codec.AbstractDecoder;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Launches coroutines for fragment observation
public final class FragmentObserversLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final CampaignsFragment fragment;
    /**
     * The constructor leaves this null. create sets it before invokeSuspend reads it.
     */
    public Object scope; // CoroutineScope

    public FragmentObserversLauncher(CampaignsFragment campaignsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((FragmentObserversLauncher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentObserversLauncher coroutine = new FragmentObserversLauncher(this.fragment, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any collector is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CampaignsFragment fragment = this.fragment;

        // Launch the flow collectors
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignsLoadCollectorA(fragment), 3);
        // The launches are independent children of the same scope, so no collector can rely on
        // another having started or emitted first.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignsLoadCollectorB(fragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignsLoadCollectorC(fragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignsFlowCollector(fragment), 3);

        return Unit.INSTANCE;
    }
}
