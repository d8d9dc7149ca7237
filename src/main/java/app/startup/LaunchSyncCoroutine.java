/*
 * Coroutine block bound to a ComposeMessageFragment. l makes a fresh copy for a given scope and
 * continuation, and D builds that copy and runs its q body with Unit. q passes three child blocks,
 * each built with the fragment, to z0_2.m1 in that scope and then returns Unit.
 */
package app.startup;

import app.vellalix.codec.z0_2;


import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LaunchSyncCoroutine extends cm.h_2 implements jm.e_2 {
    /**
     * Set only by l; q reads it as the CoroutineScope, so q must run on an instance made by l, as
     * D does.
     */
    public Object scope;
    public final ComposeMessageFragment final_compose;

    public LaunchSyncCoroutine(ComposeMessageFragment composeMessageFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.final_compose = composeMessageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchSyncCoroutine downloadCustomersCoroutine = new LaunchSyncCoroutine(this.final_compose, continuation);
        downloadCustomersCoroutine.scope = obj;
        return downloadCustomersCoroutine;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        LaunchSyncCoroutine downloadCustomersCoroutine = (LaunchSyncCoroutine) l((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadCustomersCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failure, before any child block is handed over.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        // starts the three child coroutines in the given scope
        z0_2.m1(coroutineScope, null, 0, new ComposeMessageStatusObserver(final_compose, null), 3);

        z0_2.m1(coroutineScope, null, 0, new ComposeMessageFlowCollector(final_compose, null), 3);

        z0_2.m1(coroutineScope, null, 0, new ComposeMessageErrorObserver(final_compose, null), 3);
        return Unit.INSTANCE;
    }
}
