package app.subscriptions;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import app.options.SubscriptionOption;

/**
 * Wraps a single SubscriptionOption, fixed at construction.
 */
public final class SubscriptionParams {

    public final SubscriptionOption params;

    public SubscriptionParams(SubscriptionOption params, PurchaseSubscriptionFragment purchaseSubscriptionFragment) {
        this.params = params;
    }
}
