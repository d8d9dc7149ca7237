/*
 * Sends each selectedHighlight value from the page's view model to a DashboardStateCollector
 * tagged 2, as a block that can run in a coroutine scope.
 */
package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelFlowCollector2(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    viewModel.selectedHighlight.collect(DashboardStateCollector(fragment, 2))
}

/** Collects the view model's selectedHighlight while the page is started (DashboardLoadCoroutine). */
class ModelFlowCollector2(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and calls the top-level function of the same name.
     */
    override suspend fun invoke(scope: CoroutineScope) = ModelFlowCollector2(fragment)
}
