package app.samples

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Collects the view model's flows while the fragment is at least started. */
fun SamplesInStockFragment.observeInLifecycle() =
  lifecycleScope.launch {
    // These run in parallel, restart each time the fragment is STARTED and are cancelled below it.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fetchSamplesFlow(this)
      collectSamples(this)
      observeSamples(this)
    }
  }

/**
 * The block the in-stock page launches when created: [observeInLifecycle], waited for. completion
 * is the coroutine frame's slot, which the launch fills itself.
 */
class SamplesLifecycleCoroutine(
    private val fragment: SamplesInStockFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeInLifecycle().join()
}
