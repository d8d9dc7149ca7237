/*
 * Shows each string it receives as a long toast on the purchase fragment. D hands the string to l,
 * which stores it on a fresh copy, and then runs q on that copy.
 */
package app.subscriptions;

import android.widget.Toast;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import kotlin.Unit;

public final class ToastCoroutine extends cm.h_2 implements jm.e_2 {
    public Object message;
    public final PurchaseSubscriptionFragment fragment;

    public ToastCoroutine(PurchaseSubscriptionFragment purchaseSubscriptionFragment, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.fragment = purchaseSubscriptionFragment;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        ToastCoroutine copy = (ToastCoroutine) l((String) p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        copy.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation cont) {
        ToastCoroutine copy = new ToastCoroutine(this.fragment, cont);
        copy.message = value;
        return copy;
    }

    @Override
    public final Object q(Object obj) {
        // Duration 1 is Toast.LENGTH_LONG; the context is read at show time, so it reflects
        // whether the fragment is still attached.
        Toast.makeText(this.fragment.getContext(), (String) this.message, 1).show();
        return Unit.INSTANCE;
    }
}
