package app.samples

// Collects the search results flow of the view model; the collection never completes
suspend fun HistoryFragment.collectSearchResults(): Nothing {
    // This never returns normally, so a statement after this call never runs.
    viewModel.searchResults.collect(HistoryCollector(this, 1))
}
