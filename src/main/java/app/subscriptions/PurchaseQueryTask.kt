package app.subscriptions

import android.content.Context
import views.e2_2
import views.f2_2
import com.google.firebase.messaging.d0_2
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel

class PurchaseQueryTask(
  private val viewModel:
    PurchaseSubscriptionViewModel,
  private val context: Context
){
  suspend operator fun invoke() {
    runCatching {
      val billingClient = viewModel
        .connectBillingClient(
          context
        )
      // The monthly and annual subscription IDs are queried together in one request, with both
      // typed "subs".
      val monthlyBuilder = o7.l_2(0)
      monthlyBuilder.a = "iap_pulse_sub1_monthly"
      monthlyBuilder.b = "subs"
      val monthly = monthlyBuilder.a()
      val annualBuilder = o7.l_2(0)
      annualBuilder.a = "iap_pulse_sub1_annual"
      annualBuilder.b = "subs"
      val annual = annualBuilder.a()
      val products = listOf(monthly, annual)
      val paramsBuilder = f2_2(null as e2_2?)
      paramsBuilder.A(products)
      billingClient.b(
        o7.n_2(paramsBuilder),
        d0_2(
          viewModel,
          26
        )
      )
    }.onFailure {
      // A failure without a localized message is dropped without notice. Unlike PurchaseRetryTask,
      // this emits no generic fallback text.
      it.localizedMessage?.let { message ->
        viewModel.errorMessages.emit(message)
      }
    }
  }
}
