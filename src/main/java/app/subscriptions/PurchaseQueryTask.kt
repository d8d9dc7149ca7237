/*
 * Connects a billing client, asks for the details of two subscription products (monthly, then
 * annual) and stores the returned list in billingResult. Exceptions thrown while connecting or
 * building the query are caught, and their localized message is emitted to errorMessages. The
 * result callback runs later, outside runCatching, so nothing thrown there is caught here.
 */
package app.subscriptions

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel

class PurchaseQueryTask(
  private val viewModel:
    PurchaseSubscriptionViewModel,
  private val context: Context,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only a failure that carries a localized message reaches the user, and a message-less
    // exception is dropped silently.
    runCatching {
      val billingClient = viewModel
        .connectBillingClient(
          context
        )
      val monthly = QueryProductDetailsParams.Product.newBuilder()
        .setProductId("iap_pulse_sub1_monthly").setProductType(BillingClient.ProductType.SUBS).build()
      val annual = QueryProductDetailsParams.Product.newBuilder()
        .setProductId("iap_pulse_sub1_annual").setProductType(BillingClient.ProductType.SUBS).build()
      val products = listOf(monthly, annual)
      // The query is built from both products in list order, and both have the SUBS type.
      val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
      // The products found (none when the query failed) become the options on offer.
      billingClient.queryProductDetailsAsync(params) { _, result ->
        viewModel.billingResult.value = result.productDetailsList
      }
    }.onFailure {
      it.localizedMessage?.let { message ->
        viewModel.errorMessages.emit(message)
      }
    }
  }
}
