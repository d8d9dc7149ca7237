package nornedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// ── Coroutine observers ───────────────────────────────────────────────────────

private suspend fun lifecycleAFlowCollector(fragment: NorneDorFragment) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // The observers start at STARTED, are cancelled below it, and restart on every return.
    observeFlowsCoroutine(fragment)
}
