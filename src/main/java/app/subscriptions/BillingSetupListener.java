package app.subscriptions;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;

import lj.c0_2;

public final class BillingSetupListener {

    public final PurchaseSubscriptionViewModel viewModel;
    public final o7.a_2 billingClient;
    public final um.i_2 continuation;

    /**
     * Each call resumes the continuation once: code 0 stores and returns the client, any other
     * code resumes with a failure.
     */
    public final void onBillingSetupFinished(o7.e_2 billingResult) {
        int responseCode = billingResult.b;
        am.d_2 cont = this.continuation;
        if (responseCode == 0) {
            // The client is saved on the view model before the waiting caller resumes.
            cont.k(this.viewModel.billingClient = this.billingClient);
        } else {
            cont.k(c0_2.D(new Throwable("Failed to initialize billing connection")));
        }
    }

    public BillingSetupListener(PurchaseSubscriptionViewModel purchaseSubscriptionViewModel, o7.a_2 billingClient, um.j_2 continuation) {
        this.viewModel = purchaseSubscriptionViewModel;
        this.billingClient = billingClient;
        this.continuation = continuation;
    }

}
