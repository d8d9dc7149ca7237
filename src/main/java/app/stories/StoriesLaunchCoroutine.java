/*
 * Coroutine body for BaseStoriesListFragment that, when run in a scope, launches four child
 * coroutines for the list fragment's data streams. invoke creates a fresh instance bound to the
 * scope through create and calls invokeSuspend on it. invokeSuspend launches the four children in
 * order and returns Unit without suspending.
 */
package app.stories;

import app.vellalix.codec.AbstractDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoriesLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseStoriesListFragment fragment;
    public Object scope;

    public StoriesLaunchCoroutine(BaseStoriesListFragment storiesFragment, Continuation continuation) {
        super(2, continuation);
        fragment = storiesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on every invoke, so the shared scope field of this instance is
        // never overwritten.
        StoriesLaunchCoroutine storiesLaunchCoroutine = (StoriesLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storiesLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoriesLaunchCoroutine storiesLaunchCoroutine = new StoriesLaunchCoroutine(fragment, continuation);
        // invokeSuspend reads this scope back and casts it to CoroutineScope.
        storiesLaunchCoroutine.scope = obj;
        return storiesLaunchCoroutine;
    }

    /** Starts the four collectors of the list fragment in the given scope. */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown, and then no collector is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        BaseStoriesListFragment baseStoriesListFragment = fragment;
        // The four launches use the same null, 0 and 3 arguments, each with a new collector bound
        // to the same fragment and a null continuation.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdminDataFlowCollector(baseStoriesListFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdminEventFlowCollector(baseStoriesListFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdminStateFlowCollector(baseStoriesListFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new StateCollector(baseStoriesListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
