/*
 * Hands the purchase screen's three pieces of work to z0_2.m1 from one coroutine body. D asks l
 * for a fresh copy holding the scope argument, then runs q on it. q passes PurchaseInitCoroutine,
 * StatusObserver and PriceObserver, each bound to the same fragment, to z0_2.m1 with that scope.
 */
package app.subscriptions;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import app.vellalix.codec.z0_2;

import kotlin.Unit;

public final class PurchaseLaunchCoroutine extends cm.h_2 implements jm.e_2 {
    public Object viewModelScope;
    public final PurchaseSubscriptionFragment fragment;

    public PurchaseLaunchCoroutine(PurchaseSubscriptionFragment purchaseSubscriptionFragment, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.fragment = purchaseSubscriptionFragment;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        PurchaseLaunchCoroutine copy = (PurchaseLaunchCoroutine) l((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of q is discarded and Unit is returned in every case.
        copy.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation cont) {
        // A new instance per call keeps each run's scope separate from the instance it was copied
        // from.
        PurchaseLaunchCoroutine copy = new PurchaseLaunchCoroutine(this.fragment, cont);
        copy.viewModelScope = value;
        return copy;
    }

    @Override
    public final Object q(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.viewModelScope;
        PurchaseSubscriptionFragment purchaseSubscriptionFragment = this.fragment;
        z0_2.m1(coroutineScope, null, 0, new PurchaseInitCoroutine(purchaseSubscriptionFragment, null), 3);
        z0_2.m1(coroutineScope, null, 0, new StatusObserver(purchaseSubscriptionFragment, null), 3);
        z0_2.m1(coroutineScope, null, 0, new PriceObserver(purchaseSubscriptionFragment, null), 3);
        return Unit.INSTANCE;
    }
}
