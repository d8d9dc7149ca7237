package app.highlights.ui

internal suspend fun ModelFlowCollector5(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each refreshing value goes to collector index 5.
    viewModel.refreshing.collect(DashboardStateCollector(fragment, 5))
}
