package app.highlights.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ModelStateCollector3(
    fragment: HighlightsPage
) {
    // Suspends while collecting; each events value goes to collector index 3.
    fragment.viewModel.events.collect(DashboardStateCollector(fragment, 3))
}

/** Collects the view model's events while the page is started (DashboardLoadCoroutine). */
class ModelStateCollector3(private val fragment: HighlightsPage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelStateCollector3(fragment)
}
