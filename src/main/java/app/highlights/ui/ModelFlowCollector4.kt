/*
 * Sends each highlightList value from the page's view model to a DashboardStateCollector tagged 4,
 * as a block that can run in a coroutine scope.
 */
package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelFlowCollector4(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    viewModel.highlightList.collect(DashboardStateCollector(fragment, 4))
}

/** Collects the view model's highlightList while the page is started (DashboardLoadCoroutine). */
class ModelFlowCollector4(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and calls the top-level function of the same name.
     */
    override suspend fun invoke(scope: CoroutineScope) = ModelFlowCollector4(fragment)
}
