/*
 * Runs the profile fragment's observers only while it is at least STARTED, with
 * CollectWhileStarted wrapping the fragment as a launchable suspend block.
 */
package app.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The launch block ProfileFragment starts in onCreate: runs the profile tab's observers while started. */
class CollectWhileStarted(private val fragment: ProfileFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.CollectWhileStarted()
}

private suspend fun ProfileFragment.CollectWhileStarted() {
    // repeatOnLifecycle cancels this block when the fragment drops below STARTED and runs it again
    // on return.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // launch expects a block with a CoroutineScope receiver; the unchecked cast presents
        // ProfileCoroutine in that form.
        @Suppress("UNCHECKED_CAST")
        launch(block = ProfileCoroutine(this@CollectWhileStarted, null) as suspend CoroutineScope.() -> Unit)
    }
}
