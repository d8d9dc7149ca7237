package app.subscriptions

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The view model's connected billing client (PurchaseSubscriptionViewModel.connectBillingClient):
 * suspends until the Play Store's billing service answers, and fails when it can't be reached.
 */
suspend fun PurchaseSubscriptionViewModel.connectBillingClient(context: Context): BillingClient =
    suspendCoroutineUninterceptedOrReturn<BillingClient> { continuation ->
        PurchaseSubscriptionViewModel.connectBillingClient(this, context, continuation)
    }
