/*
 * Reruns the LaunchSyncCoroutine block each time the fragment reaches STARTED, handing it the
 * repeat block's scope. repeatOnLifecycle cancels that block whenever the lifecycle drops below
 * STARTED.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ComposeMessageLifecycleCollector(private val fragment: ComposeMessageFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val lifecycle = fragment.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { (LaunchSyncCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
}
