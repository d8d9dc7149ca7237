package nornedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

private suspend fun lifecycleFragmentCollector(fragment: NorneDorContainerFragment) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Relaunched on every start and cancelled on stop, so views update only while started.
    containerObserveCoroutine(fragment)
}
