package app.samples

/**
 * Collects the samples flow of the view model; the collection never completes.
 */
suspend fun HistoryFragment.initHistory(): Nothing {
    // Return type Nothing means this ends only by throwing, such as on cancellation.
    viewModel.samples.collect(HistoryCollector(this, 0))
}
