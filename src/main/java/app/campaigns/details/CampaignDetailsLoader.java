/*
 * A suspend lambda taking a coroutine scope: invoke builds a fresh copy bound to that scope
 * through create and runs its body once. The body starts four child coroutines in the scope, one
 * each for the load, status, error and flow collector classes built on the fragment. It returns
 * without waiting for them, so their lifetime follows the scope's.
 */
package app.campaigns.details;

import app.vellalix.codec.AbstractDecoder;

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

// Launches the fragment's four collectors in the given scope.
public final class CampaignDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving CoroutineScope before invokeSuspend reads it.
     */
    public Object scope;
    public final CampaignDetailsFragment fragment;

    public CampaignDetailsLoader(CampaignDetailsFragment campaignDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CampaignDetailsLoader campaignDetailsLoader = (CampaignDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit returned directly.
        campaignDetailsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CampaignDetailsLoader campaignDetailsLoader = new CampaignDetailsLoader(this.fragment, continuation);
        campaignDetailsLoader.scope = obj;
        return campaignDetailsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any child is
        // started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CampaignDetailsFragment campaignDetailsFragment = this.fragment;
        // All four calls pass identical extra arguments and differ only in the collector.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignDetailsLoadCollector(campaignDetailsFragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignDetailsStatusCollector(campaignDetailsFragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignDetailsErrorCollector(campaignDetailsFragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CampaignDetailsFlowCollector(campaignDetailsFragment), 3);
        return Unit.INSTANCE;
    }
}
