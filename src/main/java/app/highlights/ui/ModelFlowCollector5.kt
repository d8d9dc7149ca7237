package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelFlowCollector5(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each refreshing value goes to collector index 5.
    viewModel.refreshing.collect(DashboardStateCollector(fragment, 5))
}

/** Collects the view model's refreshing while the page is started (DashboardLoadCoroutine). */
class ModelFlowCollector5(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelFlowCollector5(fragment)
}
