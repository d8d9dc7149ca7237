/*
 * Coroutine body for LinkStatisticsFragment that, when run in a scope, launches three child
 * coroutines, each collecting one of the fragment's data streams. invoke builds a fresh instance
 * bound to the given scope through create and runs invokeSuspend on it directly. invokeSuspend
 * launches the three children in order and finishes without suspending.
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

public final class SetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkStatisticsFragment fragment;
    public Object scope;

    public SetupCoroutine(LinkStatisticsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // create copies the fragment reference and records the scope, so every run works on its
        // own instance rather than on this one.
        SetupCoroutine setupCoroutine = (SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetupCoroutine setupCoroutine = new SetupCoroutine(fragment, continuation);
        // Kept so that invokeSuspend can launch the children in this scope.
        setupCoroutine.scope = obj;
        return setupCoroutine;
    }

    /** Starts the three collectors of the fragment in the given scope. */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before any child is
        // launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LinkStatisticsFragment linkStatisticsFragment = fragment;
        // The three launches share the same null and 0 arguments and the same 3, and they differ
        // only in the body they run.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new LinkStatisticsCollector(linkStatisticsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new StoryDetailsCoroutine(linkStatisticsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new LinkStatisticsFlowCollector(linkStatisticsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
