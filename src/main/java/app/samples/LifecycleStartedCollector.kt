package app.samples

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun SampleOfferFragment.collectWhenStarted() {
    // The two collectors restart each time the lifecycle reaches STARTED and are cancelled on
    // STOPPED. This call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectSelectedSamples() }
        launch { collectSampleEvents() }
    }
}
