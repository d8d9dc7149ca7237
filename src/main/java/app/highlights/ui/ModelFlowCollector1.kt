package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelFlowCollector1(
    fragment: HighlightsPage
) {
    val viewModel = fragment.viewModel
    // Suspends while collecting; each loading value goes to collector index 1.
    viewModel.loading.collect(DashboardStateCollector(fragment, 1))
}

/** Collects the view model's loading while the page is started (DashboardLoadCoroutine). */
class ModelFlowCollector1(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelFlowCollector1(fragment)
}
