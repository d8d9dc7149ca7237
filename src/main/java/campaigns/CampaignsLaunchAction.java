/*
 * Coroutine body that starts four collecting actions in the scope it is launched with, each built
 * around the same CampaignsFragment2. create copies the action along with its scope. invokeSuspend
 * then reads that scope and launches the actions without waiting for them.
 */
package campaigns;

import builders.Builders;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CampaignsLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object launchScope;
    public final CampaignsFragment2 fragment;

    public CampaignsLaunchAction(CampaignsFragment2 campaignsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Making a fresh copy on each invocation gives every call its own launchScope instead of
        // sharing one across launches.
        CampaignsLaunchAction action = (CampaignsLaunchAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CampaignsLaunchAction action = new CampaignsLaunchAction(this.fragment, continuation);
        action.launchScope = obj;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any collector is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.launchScope;
        CampaignsFragment2 campaignsFragment;
        // One collector per observed flow of the fragment
        Builders.launch(coroutineScope, null, 0, new ItemsCollectAction(campaignsFragment = this.fragment), 3);
        Builders.launch(coroutineScope, null, 0, new LoadingCollectAction(campaignsFragment), 3);
        Builders.launch(coroutineScope, null, 0, new RefreshingCollectAction(campaignsFragment), 3);
        Builders.launch(coroutineScope, null, 0, new ScrollIndexCollectAction(campaignsFragment), 3);
        // Nothing here waits on the launched jobs, so the body completes right after starting
        // them.
        return Unit.INSTANCE;
    }
}
