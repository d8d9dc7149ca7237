/*
 * Saves a contact's status through the activity's account. It then posts a ContactStatusPost to
 * the main thread that carries both the save result and the status that was asked for. The class
 * wraps this as a launchable suspend block. Exceptions from saveContactResult are not caught here
 * and reach the launching coroutine.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.os.Handler
import android.os.Looper
import com.vellalix.ui.ContactDetailsActivity
import contact.Contact
import contact.Status
import tasks.ContactStatusPost

internal suspend fun ContactDetailsActivity.contactStatusUpdateTask(
		contact: Contact,
		status: Status
) {
	val result = this@contactStatusUpdateTask.account
			.saveContactResult(contact, status)
	Handler(Looper.getMainLooper()).post(ContactStatusPost(this@contactStatusUpdateTask, result, status, 2))
}

/** The launch block of [contactStatusUpdateTask] that ContactDetailsActivity starts (completion is the unused continuation slot). */
class ContactStatusUpdateTask(
    private val activity: ContactDetailsActivity,
    private val contact: Contact,
    private val status: Status,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.contactStatusUpdateTask(contact, status)
}
