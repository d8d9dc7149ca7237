package app.highlights.ui

internal suspend fun ModelFlowCollector1(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each loading value goes to collector index 1.
    viewModel.loading.collect(DashboardStateCollector(fragment, 1))
}
