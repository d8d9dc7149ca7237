package app.subscriptions;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import app.binding.SkuOptionBinding;

/**
 * Wraps the views of one subscription option (a row_sku_option), fixed at construction.
 */
public final class SubscriptionParams {

    public final SkuOptionBinding skuOptionBinding;

    public SubscriptionParams(SkuOptionBinding skuOptionBinding, PurchaseSubscriptionFragment purchaseSubscriptionFragment) {
        this.skuOptionBinding = skuOptionBinding;
    }
}
