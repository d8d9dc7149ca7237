package app.subscriptions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.vellalix.R;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import app.media.DialogUtilsKt;

import wl.v_2;

/**
 * Reacts to each PurchaseState: success shows a confirmation dialog then calls q() on the
 * fragment's navigation object; any other state shows an error dialog.
 */
public final class PurchaseResultCoroutine extends cm.h_2 implements jm.e_2 {
    public Object value;
    public final PurchaseSubscriptionFragment fragment;

    public PurchaseResultCoroutine(PurchaseSubscriptionFragment purchaseSubscriptionFragment, am.d_2 cont) {
        super(2, cont);
        this.fragment = purchaseSubscriptionFragment;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        PurchaseResultCoroutine copy = (PurchaseResultCoroutine) l((PurchaseState) p1, (am.d_2) p2);
        v_2 unit = v_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final am.d_2 l(Object value, am.d_2 cont) {
        PurchaseResultCoroutine copy = new PurchaseResultCoroutine(this.fragment, cont);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object q(Object obj) {
        PurchaseState purchaseState = (PurchaseState) this.value;
        int inputValue = PurchaseSubscriptionFragment.INITIAL_VALUE;
        final PurchaseSubscriptionFragment purchaseSubscriptionFragment = this.fragment;
        purchaseSubscriptionFragment.getClass();
        switch (purchaseState) {
            case SUCCESS:
                // The dialog needs an attached activity, but the navigation call below runs even
                // without one.
                FragmentActivity activity = purchaseSubscriptionFragment.B();
                if (activity != null) {
                    String string = purchaseSubscriptionFragment.I(R.string.Pulse_Pro_SubscriptionsSuccess);
                    String string2 = purchaseSubscriptionFragment.I(R.string.Pulse_Pro_SubscriptionsSuccessMessage);
                    String string3 = purchaseSubscriptionFragment.I(R.string.OK);
                    DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                }
                int navHostValue = NavHostFragment.J0;
                com.google.protobuf.g_2.j(purchaseSubscriptionFragment).q();
                return v_2.a;
            default:
                Context context = purchaseSubscriptionFragment.D();
                if (context != null) {
                    String string4 = purchaseSubscriptionFragment.I(R.string.Subscription);
                    // Every non-success state must supply a valid string resource in messageRes,
                    // or this lookup fails.
                    String string5 = purchaseSubscriptionFragment.I(purchaseState.messageRes);
                    String string6 = purchaseSubscriptionFragment.I(R.string.Close);
                    DialogUtilsKt.showDialogWithListener(context, string4, string5, string6, null);
                }
                return v_2.a;
        }
    }
}
