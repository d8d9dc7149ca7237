/*
 * Coroutine bodies that subscribe a LinkStatisticsFragment's view model flows to
 * LinkStatisticsObserver: selectedLink drives mode 0, which rebuilds the statistic rows, and
 * isLoading drives mode 2. Each collect call suspends until its flow ends or the coroutine running
 * it is cancelled.
 */
package app.stories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LinkStatisticsCollector(
    private val fragment: LinkStatisticsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectedLink.collect(
            LinkStatisticsObserver(
                fragment,
                0
            )
        )
    }
}

/** Shows the refresh spinner while the statistics load (LinkStatisticsObserver mode 2). */
internal class LinkStatisticsFlowCollector(
    private val fragment: LinkStatisticsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.isLoading.collect(LinkStatisticsObserver(fragment, 2))
    }
}
