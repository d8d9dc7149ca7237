/*
 * Shows each error message through ToastCoroutine. With collectLatest, a newer message cancels the
 * handling of the previous one if it is still running.
 */
package app.subscriptions

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StatusObserver(
  private val fragment: PurchaseSubscriptionFragment,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    fragment.viewModel.errorMessages
      .collectLatest(
        ToastCoroutine(fragment, null) as suspend (String) -> Unit
      )
}
