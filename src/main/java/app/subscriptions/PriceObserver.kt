/*
 * Sends each purchase event to PurchaseResultCoroutine. Because collectLatest is used, a new event
 * cancels the handling of the previous one if that is still running.
 */
package app.subscriptions

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PriceObserver(
  private val fragment:
  PurchaseSubscriptionFragment,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment
      .viewModel.purchaseEvents
      .collectLatest(
        PurchaseResultCoroutine(fragment, null) as suspend (PurchaseResultCode) -> Unit
      )
  }
}
