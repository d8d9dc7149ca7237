/*
 * A coroutine body, written as a two-argument SuspendLambda, that takes a CoroutineScope. It
 * passes thirteen watcher and collector objects, all built around the same NorneDorFragment, to
 * jc.z0_2.m1 together with that scope. create gives every run its own instance holding the scope.
 * invoke casts its arguments, runs invokeSuspend once and returns Unit. The body never suspends
 * and finishes once all thirteen calls are made.
 */
package nornedor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ObserveFlowsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NorneDorFragment fragment;

    public ObserveFlowsCoroutine(NorneDorFragment norneDorFragment, Continuation completion) {
        super(2, completion);
        this.fragment = norneDorFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveFlowsCoroutine observeFlowsCoroutine = new ObserveFlowsCoroutine(this.fragment, completion);
        // scope is only assigned here, so invokeSuspend relies on running on an instance from
        // create.
        observeFlowsCoroutine.scope = value;
        return observeFlowsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveFlowsCoroutine observeFlowsCoroutine = (ObserveFlowsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeFlowsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any object is handed on.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NorneDorFragment norneDorFragment = this.fragment;
        // Each object is built with the fragment and a null continuation and is handed over in the
        // order listed.
        jc.z0_2.m1(coroutineScope, null, 0, new WatchNState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchPState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchGState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchLState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveRFlowCollector(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveYFlowCollector(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveSFlowCollector(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveTFlowCollector(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new ObserveUFlowCollector(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new AwaitMediaPickerJob(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchWState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchXState(norneDorFragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new WatchIState(norneDorFragment, null), 3);
        return Unit.INSTANCE;
    }
}
