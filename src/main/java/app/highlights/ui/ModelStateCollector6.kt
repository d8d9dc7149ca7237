package app.highlights.ui

internal suspend fun ModelStateCollector6(
    fragment: HighlightsPage
) {
    // Suspends while collecting; each navigationEvents value goes to collector index 6.
    fragment.viewModel.navigationEvents.collect(DashboardStateCollector(fragment, 6))
}
