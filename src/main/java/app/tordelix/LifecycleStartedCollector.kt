package app.tordelix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedCollector(private val host: AdBannerDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The block restarts on each STARTED and is cancelled on STOP, so collectors pause off
        // screen.
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { AdBannerDetailsFragment.AdBannerScreenStarter(host)(this) }
    }
}
