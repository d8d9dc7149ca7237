package app.stories

internal class LinkStatisticsCollector(
    private val fragment: LinkStatisticsFragment
) {
    suspend operator fun invoke() {
        // Suspends while the flow emits; every value renders as statistic rows.
        fragment.viewModel.selectedLink.collect(
            LinkStatisticsObserver(
                fragment,
                0
            )
        )
    }
}
