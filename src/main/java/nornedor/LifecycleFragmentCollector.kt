/*
 * Runs the editor host's observers only while its lifecycle is at least STARTED: invoke calls the
 * private helper, which relaunches ContainerObserveCoroutine on each start.
 */
package nornedor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import coroutines.CoroutineUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

/**
 * repeatOnLifecycle cancels the launched coroutine when the fragment stops, and suspends until the
 * lifecycle is destroyed.
 */
private suspend fun lifecycleFragmentCollector(fragment: NorneDorContainerFragment) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    CoroutineUtils.launch(this, null, 0, ContainerObserveCoroutine(fragment, null), 3)
}

/** The editor host's observers, run while it is started, as the coroutine block its onCreate launches. */
class LifecycleFragmentCollector(
    private val fragment: NorneDorContainerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, because the launch uses the repeatOnLifecycle block's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleFragmentCollector(fragment)
    }
}
