package app.subscriptions

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlinx.coroutines.flow.collectLatest

class StatusObserver(
  private val fragment: PurchaseSubscriptionFragment
){
  /**
   * A newer error message cancels the toast handler that is still running.
   */
  suspend operator fun invoke() =
    fragment.viewModel.errorMessages
      .collectLatest(
        ToastCoroutine(fragment)
      )
}
