package app.highlights.ui

internal suspend fun ModelStateCollector3(
    fragment: HighlightsPage
) {
    // Suspends while collecting; each events value goes to collector index 3.
    fragment.viewModel.events.collect(DashboardStateCollector(fragment, 3))
}
