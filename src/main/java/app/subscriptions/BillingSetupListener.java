/*
 * Bridges a billing client's connection callbacks to a suspended coroutine continuation and to the
 * purchase view model. When setup finishes, the continuation is resumed with either the connected
 * client or a failure.
 */
package app.subscriptions;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class BillingSetupListener implements BillingClientStateListener {

    public final PurchaseSubscriptionViewModel viewModel;
    public final BillingClient billingClient;
    public final CancellableContinuation continuation;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        CancellableContinuation cont = this.continuation;
        // Response code 0 is BillingResponseCode.OK; any other code fails the continuation, with
        // no retry here.
        if (responseCode == 0) {
            // The assignment both stores the client on the view model and supplies it as the
            // successful result.
            cont.resumeWith(this.viewModel.billingClient = this.billingClient);
        } else {
            cont.resumeWith(ResultKt.createFailure(new Throwable("Failed to initialize billing connection")));
        }
    }

    /**
     * A lost connection drops the view model's client, so the next use connects anew.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        // The identity check leaves alone a client that a later connection has already stored, so
        // only this listener's own client is cleared.
        if (this.viewModel.billingClient == this.billingClient) {
            this.viewModel.billingClient = null;
        }
    }

    public BillingSetupListener(PurchaseSubscriptionViewModel purchaseSubscriptionViewModel, BillingClient billingClient, CancellableContinuation continuation) {
        this.viewModel = purchaseSubscriptionViewModel;
        this.billingClient = billingClient;
        this.continuation = continuation;
    }

}
