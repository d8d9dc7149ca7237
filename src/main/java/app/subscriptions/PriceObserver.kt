package app.subscriptions

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlinx.coroutines.flow.collectLatest

class PriceObserver(
  private val fragment:
  PurchaseSubscriptionFragment
){
  /**
   * A new purchase event cancels the previous event's handling if it is still running.
   */
  suspend operator fun invoke() {
    fragment
      .viewModel.purchaseEvents
      .collectLatest(
        PurchaseResultCoroutine(fragment)
      )
  }
}
