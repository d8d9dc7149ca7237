package app.samples

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Forwards the refreshing flag of the view model to the fragment. */
fun SamplesInStockFragment.collectSamples(scope: CoroutineScope) =
  scope.launch {
    // Collector mode 1; this runs until the scope is cancelled.
    viewModel.refreshingFlow.collect(SamplesFlowCollector(this@collectSamples, 1))
  }
