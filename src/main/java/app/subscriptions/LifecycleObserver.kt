package app.subscriptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment

class LifecycleObserver(
  private val fragment: PurchaseSubscriptionFragment
){
  /**
   * Restarts the launch block on each STARTED and cancels it below STARTED. Suspends until the
   * lifecycle is destroyed.
   */
  suspend operator fun invoke()
  = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED,
    PurchaseLaunchCoroutine(
      fragment
    )
  )
}
