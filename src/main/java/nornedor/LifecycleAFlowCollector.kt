package nornedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import coroutines.CoroutineUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ── Coroutine observers ───────────────────────────────────────────────────────

private suspend fun lifecycleAFlowCollector(fragment: NorneDorFragment) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // The observers start at STARTED, are cancelled below it, and restart on every return.
    CoroutineUtils.launch(this, null, 0, ObserveFlowsCoroutine(fragment, null), 3)
}

/** The editor's observers, run while it is started, as the coroutine block the fragment launches. */
class LifecycleAFlowCollector(
    private val fragment: NorneDorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleAFlowCollector(fragment)
    }
}
