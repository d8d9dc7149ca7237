package app.async

import androidx.lifecycle.Lifecycle
import navigation.NavControllers

/**
 * Ties ContactsLoadCoroutine to this fragment's lifecycle at the STARTED state.
 */
suspend fun ContactsNewFragment.startedLifecycleJob() {
    return NavControllers.repeatOnLifecycle(
        this.getLifecycle(),
        Lifecycle.State.STARTED,
        ContactsLoadCoroutine(this, null)
    )
}
