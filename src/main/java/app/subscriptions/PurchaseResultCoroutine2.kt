/*
 * Turns a purchase update into a result code for the subscription screen. With no purchases, the
 * billing response code is mapped onto a PurchaseResultCode and emitted on purchaseEvents. With
 * any purchase, the view model is marked subscribed, PURCHASE_OK is emitted, and the account
 * refresh loop in purchaseRetryCoroutine runs before this function returns.
 */
package app.subscriptions

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun purchaseResultCoroutine2(subscriptions: List<*>?, purchaseSubscriptionViewModel: PurchaseSubscriptionViewModel, billingResult: BillingResult) {

    // A null list and an empty list are handled alike, so the response code alone decides what is
    // emitted.
    val isError = subscriptions == null || subscriptions.isEmpty()
    if (isError)
    {
        val result = when (billingResult.responseCode)
        {
            BillingResponseCode.SERVICE_TIMEOUT -> PurchaseResultCode.PURCHASE_ERROR_SERVICE_TIMEOUT
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> PurchaseResultCode.PURCHASE_ERROR_FEATURE_NOT_SUPPORTED
            BillingResponseCode.SERVICE_DISCONNECTED -> PurchaseResultCode.PURCHASE_ERROR_SERVICE_DISCONNECTED
            // OK with no purchases still emits PURCHASE_OK, but it neither sets subscribed nor
            // starts the refresh loop.
            BillingResponseCode.OK -> PurchaseResultCode.PURCHASE_OK
            BillingResponseCode.USER_CANCELED -> PurchaseResultCode.PURCHASE_ERROR_USER_CANCELED
            BillingResponseCode.SERVICE_UNAVAILABLE -> PurchaseResultCode.PURCHASE_ERROR_SERVICE_UNAVAILABLE
            BillingResponseCode.BILLING_UNAVAILABLE -> PurchaseResultCode.PURCHASE_ERROR_BILLING_UNAVAILABLE
            BillingResponseCode.ITEM_UNAVAILABLE -> PurchaseResultCode.PURCHASE_ERROR_ITEM_UNAVAILABLE
            BillingResponseCode.DEVELOPER_ERROR -> PurchaseResultCode.PURCHASE_ERROR_DEVELOPER_ERROR
            BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseResultCode.PURCHASE_ERROR_ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> PurchaseResultCode.PURCHASE_ERROR_ITEM_NOT_OWNED
            else -> PurchaseResultCode.PURCHASE_ERROR_ERROR
        }
        purchaseSubscriptionViewModel.purchaseEvents.emit(result)
    }
    else
    {
        purchaseSubscriptionViewModel.subscribed = true
        purchaseSubscriptionViewModel.purchaseEvents.emit(PurchaseResultCode.PURCHASE_OK)
        // This suspends until the refresh loop ends, which can take about 90 seconds, so the
        // calling coroutine stays busy for that long.
        purchaseRetryCoroutine(purchaseSubscriptionViewModel)
    }
}

/** The launched block of [purchaseResultCoroutine2]; completion is the coroutine frame's slot, which the launch fills itself. */
class PurchaseResultCoroutine2(
    private val subscriptions: List<*>?,
    private val viewModel: PurchaseSubscriptionViewModel,
    private val billingResult: BillingResult,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = purchaseResultCoroutine2(subscriptions, viewModel, billingResult)
}
