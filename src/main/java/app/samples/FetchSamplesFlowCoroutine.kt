package app.samples

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Forwards the samples flow of the view model to the fragment. */
fun SamplesInStockFragment.fetchSamplesFlow(scope: CoroutineScope) =
  scope.launch {
    // Collector mode 0; this runs until the scope is cancelled.
    viewModel.samplesFlow.collect(SamplesFlowCollector(this@fetchSamplesFlow, 0))
  }
