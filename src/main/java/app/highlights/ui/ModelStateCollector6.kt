package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelStateCollector6(
    fragment: HighlightsPage
) {
    // Suspends while collecting; each navigationEvents value goes to collector index 6.
    fragment.viewModel.navigationEvents.collect(DashboardStateCollector(fragment, 6))
}

/** Collects the view model's navigationEvents while the page is started (DashboardLoadCoroutine). */
class ModelStateCollector6(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelStateCollector6(fragment)
}
