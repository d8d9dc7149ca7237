package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.CustomersFragment

class ActivityLifecycleCollector(val fragment: CustomersFragment) : suspend (CoroutineScope) -> Unit {
    /** The form CustomersFragment launches (completion is the unused continuation slot). */
    constructor(fragment: CustomersFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Runs the block only while the fragment is at least STARTED, restarting it on each
        // return.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActivityLifecycleCollectorBlock(fragment)()
        }
    }
}

/**
 * One STARTED period of the customers page: HostLaunchCoroutine's collectors, run as children of
 * this call, so they stop when the period ends.
 */
class ActivityLifecycleCollectorBlock(private val fragment: CustomersFragment) {
    suspend operator fun invoke() = coroutineScope {
        HostLaunchCoroutine(fragment, null).invoke(this, null)
        Unit
    }
}
