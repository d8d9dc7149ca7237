package app.subscriptions

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the billing client and launches the purchase: the library checks the client's
 * capabilities and the params, waits for the Play Store's buy intent and starts its
 * ProxyBillingActivity with it. A failure reaches the view model's onPurchasesUpdated with its code.
 */
suspend fun launchBillingFlow(
    purchaseSubscriptionViewModel: PurchaseSubscriptionViewModel,
    activity: Activity,
    params: BillingFlowParams
)
{
    val billingClient = purchaseSubscriptionViewModel.connectBillingClient(activity)
    billingClient.launchBillingFlow(activity, params)
}

/** The launched block of [launchBillingFlow]; completion is the coroutine frame's slot, which the launch fills itself. */
class BillingFlowCoroutine(
    private val viewModel: PurchaseSubscriptionViewModel,
    private val activity: Activity,
    private val params: BillingFlowParams,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchBillingFlow(viewModel, activity, params)
}
