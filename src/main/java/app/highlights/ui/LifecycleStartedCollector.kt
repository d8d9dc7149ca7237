package app.highlights.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleStartedCollector(
    fragment: HighlightsPage
) {
    // The block starts at STARTED, is cancelled below it and restarts on the next start.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DashboardLoadCoroutine(fragment)
    }
}
