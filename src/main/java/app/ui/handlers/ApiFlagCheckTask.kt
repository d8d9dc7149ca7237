/*
 * Saves a contact's status through the fragment's vapt, then passes the result to a
 * ScreenStatusRunnable on the main thread. The ApiFlagCheckTask class wraps this suspend function
 * as a suspend (CoroutineScope) -> Unit block so it can be launched; its invoke ignores the scope.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.os.Handler
import android.os.Looper
import app.ui.runnables.ScreenStatusRunnable
import com.vellalix.ui.ContactsListFragment
import contact.Contact
import contact.Status

internal suspend fun ContactsListFragment.apiFlagCheckTask(
		contact: Contact,
		status: Status
) {
	 val result = this@apiFlagCheckTask.vapt.saveContactResult(contact, status)
	 // The runnable is queued on the main looper only after saveContactResult returns. If
	 // saveContactResult throws, nothing is posted and the exception reaches the launching
	 // coroutine.
	 Handler(Looper.getMainLooper()).post(ScreenStatusRunnable(2, this@apiFlagCheckTask, result))
}

/** The launch block of [apiFlagCheckTask] that StatusChangeListener starts (completion is the unused continuation slot). */
class ApiFlagCheckTask(
    private val fragment: ContactsListFragment,
    private val contact: Contact,
    private val status: Status,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.apiFlagCheckTask(contact, status)
}
