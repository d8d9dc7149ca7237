/*
 * Runs TordeLixFragmentStarter each time the fragment's lifecycle reaches STARTED, and cancels it
 * when the lifecycle falls below STARTED. The call suspends until the lifecycle is destroyed.
 */
package app.tordelix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelLifecycleCollector(private val host: TordeLixFragment, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, TordeLixFragmentStarter(host, null) as suspend CoroutineScope.() -> Unit)
    }
}
