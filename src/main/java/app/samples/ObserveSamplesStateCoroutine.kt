package app.samples

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards the error messages of the view model to the fragment.
 *
 * @return [kotlinx.coroutines.Job]
 */
fun SamplesInStockFragment.observeSamples(scope: CoroutineScope) =
  scope.launch {
    // Collector mode 2; this runs until the scope is cancelled.
    viewModel.events.collect(SamplesFlowCollector(this@observeSamples, 2))
  }
