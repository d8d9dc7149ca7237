package app.highlights.ui

internal suspend fun ModelFlowCollector2(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each selectedHighlight value goes to collector index 2.
    viewModel.selectedHighlight.collect(DashboardStateCollector(fragment, 2))
}
