/*
 * Runs DashboardLoadCoroutine for the page each time its lifecycle reaches STARTED and cancels it
 * when the lifecycle falls below STARTED.
 */
package app.highlights.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun LifecycleStartedCollector(
    fragment: HighlightsPage
) {
    @Suppress("UNCHECKED_CAST")
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, DashboardLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
}
