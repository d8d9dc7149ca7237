package app.highlights.ui

internal suspend fun ModelFlowCollector4(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each highlightList value goes to collector index 4.
    viewModel.highlightList.collect(DashboardStateCollector(fragment, 4))
}
