/*
 * A coroutine body, written as a two-argument SuspendLambda, that takes a CoroutineScope. It
 * passes five collector objects, all built around the same NorneDorContainerFragment, to
 * jc.z0_2.m1 together with that scope. create makes a new instance for each run so every run holds
 * its own scope. invoke casts its arguments, runs invokeSuspend once and returns Unit. The body
 * never suspends and returns once the five calls are made.
 */
package nornedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ContainerObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NorneDorContainerFragment fragment;

    public ContainerObserveCoroutine(NorneDorContainerFragment norneDorContainerFragment, Continuation completion) {
        super(2, completion);
        this.fragment = norneDorContainerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContainerObserveCoroutine containerObserveCoroutine = new ContainerObserveCoroutine(this.fragment, completion);
        // scope is only assigned here, so invokeSuspend must run on an instance returned by
        // create.
        containerObserveCoroutine.scope = value;
        return containerObserveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContainerObserveCoroutine containerObserveCoroutine = (ContainerObserveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        containerObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any collector is handed on.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NorneDorContainerFragment norneDorContainerFragment = this.fragment;
        // Each collector is built with a null continuation and is handed over in the order listed.
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveEventsEFlowCollector(norneDorContainerFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveFFlowCollector(norneDorContainerFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveGFlowCollector(norneDorContainerFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveHFlowCollector(norneDorContainerFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveIFlowCollector(norneDorContainerFragment, null), 3);
        return Unit.INSTANCE;
    }
}
