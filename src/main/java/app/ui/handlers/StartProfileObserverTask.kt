/*
 * Runs a ContactsLoadCoroutine for the fragment each time its lifecycle reaches STARTED, through
 * repeatOnLifecycle, which keeps run suspended until the lifecycle is destroyed.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.ContactsListFragment

class StartProfileObserverTask(private val fragment: ContactsListFragment) : suspend (CoroutineScope) -> Unit {
    /** The form ContactsListFragment launches (completion is the unused continuation slot). */
    constructor(fragment: ContactsListFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val lifecycle = fragment.lifecycle
        val state = Lifecycle.State.STARTED
        val coroutine = ContactsLoadCoroutine(fragment, null)
        // this is the block's own scope, cancelled whenever the fragment drops below STARTED; the
        // same coroutine object serves every restart.
        lifecycle.repeatOnLifecycle(state) { coroutine.run(this) }
    }
}
