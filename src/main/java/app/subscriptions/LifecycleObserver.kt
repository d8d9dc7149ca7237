/*
 * Runs PurchaseLaunchCoroutine each time the fragment's lifecycle reaches STARTED, and cancels it
 * when the lifecycle falls below STARTED. invoke suspends until the lifecycle is destroyed.
 */
package app.subscriptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleObserver(
  private val fragment: PurchaseSubscriptionFragment,
  completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope)
  = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED,
    PurchaseLaunchCoroutine(
      fragment, null
    ) as suspend CoroutineScope.() -> Unit
  )
}
