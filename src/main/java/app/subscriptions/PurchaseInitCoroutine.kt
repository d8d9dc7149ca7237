package app.subscriptions

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseInitCoroutine(
  private val fragment:
    PurchaseSubscriptionFragment,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Never returns normally: only cancellation or an exception ends collection of billingResult.
   * Each loaded list of products fills the screen's options.
   */
  override suspend fun invoke(scope: CoroutineScope): Nothing {
    fragment
      .viewModel.billingResult.collect { fragment.showProducts(it) }
  }
}
