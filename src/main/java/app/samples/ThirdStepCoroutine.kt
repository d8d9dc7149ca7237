package app.samples

// Collects the refreshing state flow of the view model; the collection never completes
suspend fun HistoryFragment.collectRefreshing(): Nothing {
    // Run this in its own coroutine, because awaiting it suspends until it throws.
    viewModel.isRefreshing.collect(HistoryCollector(this, 2))
}
