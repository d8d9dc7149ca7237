package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import analytics.Analytics
import com.vellalix.ui.ContactDetailsActivity
import contact.Contact

internal suspend fun ContactDetailsActivity.deleteContactTask(
		contact: Contact
) {
	 val callResult: Boolean = this@deleteContactTask.account
			 .setContactFavorite(contact.contactId)
	 // The in-progress flag is cleared whatever callResult holds; the event is logged only after a confirmed delete.
	 statusChangeInProgress.set(false)
	 if (callResult) Analytics.logEvent(this@deleteContactTask, "Contact/Deleted")
}

/** The launch block of [deleteContactTask] that ContactDetailsAction starts (completion is the unused continuation slot). */
class DeleteContactTask(private val activity: ContactDetailsActivity, private val contact: Contact, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.deleteContactTask(contact)
}
