package app.samples

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Forwards the cart flow of the view model to the fragment. */
fun SamplesInStockFragment.collectSamples(scope: CoroutineScope) =
  scope.launch {
    // Collector mode 1; this runs until the scope is cancelled.
    viewModel.cart.collect(SamplesCollector(this@collectSamples, 1))
  }
