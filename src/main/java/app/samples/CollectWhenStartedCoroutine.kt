package app.samples

import androidx.lifecycle.Lifecycle
import app.lifecycle.flowWhenStarted

// Runs the block while the fragment's lifecycle is at least started
suspend fun HistoryFragment.collectWhenStarted() {
    lifecycle.flowWhenStarted(Lifecycle.State.STARTED) {
        // initHistory never returns normally, so this block ends only by throwing.
        initHistory()
    }
}
