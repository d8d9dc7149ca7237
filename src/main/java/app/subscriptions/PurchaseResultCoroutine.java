/*
 * Turns a PurchaseResultCode into user feedback on the purchase screen. D casts its first argument
 * to PurchaseResultCode, l stores it on a fresh copy, and q picks the dialog from that stored
 * value. Both dialogs go through DialogUtilsKt.showDialogWithListener with no listener passed.
 */
package app.subscriptions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import app.media.DialogUtilsKt;

import kotlin.Unit;

/**
 * Reacts to each PurchaseResultCode: success shows a confirmation dialog then goes back; any other
 * code shows an error dialog.
 */
public final class PurchaseResultCoroutine extends cm.h_2 implements jm.e_2 {
    public Object value;
    public final PurchaseSubscriptionFragment fragment;

    public PurchaseResultCoroutine(PurchaseSubscriptionFragment purchaseSubscriptionFragment, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.fragment = purchaseSubscriptionFragment;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        PurchaseResultCoroutine copy = (PurchaseResultCoroutine) l((PurchaseResultCode) p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        copy.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation cont) {
        PurchaseResultCoroutine copy = new PurchaseResultCoroutine(this.fragment, cont);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object q(Object obj) {
        PurchaseResultCode purchaseState = (PurchaseResultCode) this.value;
        int inputValue = PurchaseSubscriptionFragment.INITIAL_VALUE;
        final PurchaseSubscriptionFragment purchaseSubscriptionFragment = this.fragment;
        purchaseSubscriptionFragment.getClass();
        // A null code would throw NullPointerException at this switch, since Java cannot switch on
        // a null enum.
        switch (purchaseState) {
            case PURCHASE_OK:
                FragmentActivity activity = purchaseSubscriptionFragment.getActivity();
                // The success dialog needs the host activity; if the activity is gone, the dialog
                // is skipped but navigation still happens.
                if (activity != null) {
                    String string = purchaseSubscriptionFragment.getString(R.string.Pulse_Pro_SubscriptionsSuccess);
                    String string2 = purchaseSubscriptionFragment.getString(R.string.Pulse_Pro_SubscriptionsSuccessMessage);
                    String string3 = purchaseSubscriptionFragment.getString(R.string.OK);
                    DialogUtilsKt.showDialogWithListener(activity, string, string2, string3, null);
                }
                // navigateUp runs outside the activity check, so a successful purchase leaves this
                // screen even when no dialog was shown.
                com.google.protobuf.g_2.j(purchaseSubscriptionFragment).navigateUp();
                return Unit.INSTANCE;
            default:
                Context context = purchaseSubscriptionFragment.getContext();
                // Failure dialogs need only a context and are skipped when the fragment is
                // detached; this branch never navigates away.
                if (context != null) {
                    String string4 = purchaseSubscriptionFragment.getString(R.string.Subscription);
                    // The title is fixed, while the message comes from the failing code's own
                    // messageRes, so each failure reason supplies its own text.
                    String string5 = purchaseSubscriptionFragment.getString(purchaseState.messageRes);
                    String string6 = purchaseSubscriptionFragment.getString(R.string.Close);
                    DialogUtilsKt.showDialogWithListener(context, string4, string5, string6, null);
                }
                return Unit.INSTANCE;
        }
    }
}
