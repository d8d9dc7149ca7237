package app.samples

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
