package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.ContactsListFragment

class StartProfileObserverTask(private val fragment: ContactsListFragment) {
    suspend fun run() {
        val lifecycle = fragment.lifecycle
        val state = Lifecycle.State.STARTED
        val coroutine = ContactsLoadCoroutine(fragment)
        // Bound to the fragment's lifecycle: loading restarts on each STARTED and is cancelled
        // when stopped.
        lifecycle.repeatOnLifecycle(state) { coroutine.run() }
    }
}
