/*
 * A Kotlin suspend lambda run with a CoroutineScope receiver. Its body hands seven separate
 * collector lambdas, all bound to the same fragment, to createCoroutineWithDefaults with that
 * scope, then returns Unit. invoke follows the SuspendLambda pattern: it calls create to make a
 * fresh instance carrying the scope and runs that instance's body at once. The body has no
 * suspension point of its own.
 */
package activityfeed;

import com.vellalix.ui.activity.ActivityFeedFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.vellalix.codec.AbstractDecoder;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityFeedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope receiver, set only by create. An instance made directly by the
     * constructor leaves it null, so invokeSuspend must run on an instance made by create.
     */
    public Object scope;
    public final ActivityFeedFragment fragment;

    public ActivityFeedLoadCoroutine(ActivityFeedFragment activityFeedFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = activityFeedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so separate invocations never share the
        // stored scope.
        return ((ActivityFeedLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityFeedLoadCoroutine activityFeedLoadCoroutine = new ActivityFeedLoadCoroutine(this.fragment, continuation);
        activityFeedLoadCoroutine.scope = obj;
        return activityFeedLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure result, before any collector is handed
        // over.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ActivityFeedFragment activityFeedFragment = this.fragment;
        // All seven calls get the same scope and fragment plus a null continuation, and this
        // method does not wait on any of them before returning.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedUpdatesFlowCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedRefreshCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedErrorsCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedPagesCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedLoadingCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedItemsCollector(activityFeedFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FeedHeaderCollector(activityFeedFragment, null), 3);
        return Unit.INSTANCE;
    }
}
