package app.samples2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SharedSamplesFragment.collectStartedLifecycle() {
    // Block restarts on each entry to STARTED and is cancelled below it; returns once destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

    }
}
