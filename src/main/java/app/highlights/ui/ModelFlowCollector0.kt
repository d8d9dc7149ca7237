package app.highlights.ui

internal suspend fun ModelFlowCollector0(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each highlights value goes to collector index 0.
    viewModel.highlights.collect(DashboardStateCollector(fragment, 0))
}
