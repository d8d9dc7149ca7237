package app.samples

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SampleOfferFragment.collectWhenStarted() {
    // `initialLoad` restarts each time the lifecycle reaches STARTED and is cancelled on STOPPED.
    // This call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { initialLoad() }
}
