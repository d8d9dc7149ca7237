/*
 * Passes ContactsLoadCoroutine and the STARTED state to NavControllers.repeatOnLifecycle for the
 * contacts fragment's lifecycle. StartedLifecycleJob wraps this as a coroutine block and ignores
 * its scope.
 */
package app.async

import androidx.lifecycle.Lifecycle
import navigation.NavControllers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ContactsNewFragment.startedLifecycleJob() {
    return NavControllers.repeatOnLifecycle(
        this.lifecycle,
        Lifecycle.State.STARTED,
        ContactsLoadCoroutine(this, null)
    )
}

/**
 * The block ContactsNewFragment launches when created: [startedLifecycleJob]; completion is the
 * coroutine frame's slot.
 */
class StartedLifecycleJob(
    private val fragment: ContactsNewFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.startedLifecycleJob()
}
