/*
 * Coroutine body tied to one BranchFilterFragment: run with a CoroutineScope, it passes a
 * FetchBranchesContinuation and then a FetchFiltersContinuation for that fragment to z0_2.m1 on
 * the same scope and finishes with Unit. D builds a fresh copy through l and runs its q, and l
 * stores the scope in value, which q reads back.
 */
package branchfilter.ui;

import app.vellalix.codec.z0_2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class BranchFilterSetupContinuation extends cm.h_2 implements jm.e_2 {

    public Object value;

    public final BranchFilterFragment fragment;

    public BranchFilterSetupContinuation(BranchFilterFragment branchFilterFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = branchFilterFragment;
    }

    @Override
    public final Object D(Object scope, Object continuation) {
        BranchFilterSetupContinuation lambda = (BranchFilterSetupContinuation) l((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Running a fresh copy from l keeps the scope stored for this call separate from any other
        // call through D.
        lambda.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation continuation) {
        BranchFilterSetupContinuation lambda = new BranchFilterSetupContinuation(fragment, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object q(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before anything is handed on.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        BranchFilterFragment branchFilterFragment = this.fragment;
        // Branches come first, then filters, both with the same scope and fragment.
        z0_2.m1(
                scope, null, 0,
                new FetchBranchesContinuation(branchFilterFragment, null),
                3
        );
        z0_2.m1(
                scope, null, 0,
                new FetchFiltersContinuation(branchFilterFragment, null),
                3
        );
        return Unit.INSTANCE;
    }
}
