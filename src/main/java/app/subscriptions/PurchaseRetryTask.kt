package app.subscriptions

import android.app.Activity
import androidx.emoji2.text.t_2
import app.util.str
import com.vellalix.R
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel

class PurchaseRetryTask(
  private val viewModel:
    PurchaseSubscriptionViewModel,
  private val activity: Activity
){
  suspend operator fun invoke() {
    // Any failure, including failing to connect the billing client, is emitted as an error
    // message. A null message falls back to the generic error string.
    runCatching {
      val billingClient = viewModel.connectBillingClient(
        activity
      )
      // query parameters for the "subs" product type
      val paramsBuilder = t_2(1, 0)
      paramsBuilder.b = "subs"
      billingClient.c(
        t_2(paramsBuilder),
        viewModel
      )
    }.onFailure {
      viewModel.errorMessages.emit(
        it.message ?: str(
          R.string.Error_thereWasAnError
        )
      )
    }
  }
}
