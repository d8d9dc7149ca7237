package app.subscriptions

import androidx.compose.ui.platform.t2_2
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment

class PurchaseInitCoroutine(
  private val fragment:
    PurchaseSubscriptionFragment
){
  /**
   * Never returns normally: only cancellation or an exception ends collection of billingResult.
   */
  suspend operator fun invoke(): Nothing {
    fragment
      .viewModel.billingResult.collect(t2_2(fragment, 16))
  }
}
