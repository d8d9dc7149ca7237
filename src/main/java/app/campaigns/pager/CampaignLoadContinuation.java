/*
 * Runs as a coroutine body that receives a scope and hands three loaders to
 * AbstractDecoder.createCoroutineWithDefaults with that scope: live, scheduled, then expired
 * campaigns, each bound to the same pager fragment. create makes a new instance and stores the
 * scope in it, and invoke builds one through create and runs it with Unit. The body never
 * suspends, so it returns as soon as the third loader has been handed off.
 */
package app.campaigns.pager;

import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

// Starts the live, scheduled and expired campaign loaders in the given scope.
public final class CampaignLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to create, which invokeSuspend reads back as the scope for all three
     * loaders.
     */
    public Object L$0;
    public final CampaignsAdminPagerFragment this$0;

    public CampaignLoadContinuation(CampaignsAdminPagerFragment campaignsAdminPagerFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = campaignsAdminPagerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so each run gets its own instance and its own scope
        // field.
        return ((CampaignLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CampaignLoadContinuation campaignLoadContinuation = new CampaignLoadContinuation(this.this$0, continuation);
        campaignLoadContinuation.L$0 = obj;
        return campaignLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any loader is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CampaignsAdminPagerFragment campaignsAdminPagerFragment = this.this$0;
        // The three loaders are handed off in this order, all with the same scope and fragment.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new LiveCampaignsLoader(campaignsAdminPagerFragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ScheduledCampaignsLoader(campaignsAdminPagerFragment), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new ExpiredCampaignsLoader(campaignsAdminPagerFragment), 3);
        return Unit.INSTANCE;
    }
}
