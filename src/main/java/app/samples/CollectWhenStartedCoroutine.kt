package app.samples

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the block while the fragment's lifecycle is at least started
suspend fun HistoryFragment.collectWhenStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The history, the contacts and the refreshing flag are collected side by side; none of
        // them returns, so they end when the lifecycle drops below STARTED.
        launch { initHistory() }
        launch { collectSearchResults() }
        launch { collectRefreshing() }
    }
}

/**
 * The block the history page launches when created: [collectWhenStarted]. completion is the
 * coroutine frame's slot, which the launch fills itself.
 */
class CollectWhenStartedCoroutine(
    private val fragment: HistoryFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectWhenStarted()
}
