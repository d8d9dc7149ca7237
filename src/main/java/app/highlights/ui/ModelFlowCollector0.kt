package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelFlowCollector0(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each highlights value goes to collector index 0.
    viewModel.highlights.collect(DashboardStateCollector(fragment, 0))
}

/** Collects the view model's highlights while the page is started (DashboardLoadCoroutine). */
class ModelFlowCollector0(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelFlowCollector0(fragment)
}
