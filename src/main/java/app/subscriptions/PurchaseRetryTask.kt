/*
 * Connects a billing client and queries the user's existing subscription purchases, with the view
 * model receiving the result as listener. If connecting or querying throws, a message goes to
 * errorMessages.
 */
package app.subscriptions

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util.str
import com.vellalix.R
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel

class PurchaseRetryTask(
  private val viewModel:
    PurchaseSubscriptionViewModel,
  private val activity: Activity,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    runCatching {
      val billingClient = viewModel.connectBillingClient(
        activity
      )
      // query parameters for the "subs" product type
      val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
      // The view model is passed as the listener, so it handles the returned purchases.
      billingClient.queryPurchasesAsync(
        params,
        viewModel
      )
    }.onFailure {
      // When the exception has no message, the generic error string is used instead.
      viewModel.errorMessages.emit(
        it.message ?: str(
          R.string.Error_thereWasAnError
        )
      )
    }
  }
}
