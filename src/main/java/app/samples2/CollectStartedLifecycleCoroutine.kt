package app.samples2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun SharedSamplesFragment.collectStartedLifecycle() {
    // Block restarts on each entry to STARTED and is cancelled below it; returns once destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The shared trials and the refreshing flag are collected side by side.
        launch { loadFirstSamples() }
        launch { loadSecondSamples() }
    }
}
