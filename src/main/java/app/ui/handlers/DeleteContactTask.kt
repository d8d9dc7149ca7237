package app.ui.handlers

import analytics.Analytics
import com.vellalix.ui.ContactDetailsActivity
import contact.Contact

internal suspend fun ContactDetailsActivity.deleteContactTask(
		contact: Contact
) {
	 val callResult: Boolean = this@deleteContactTask.account
			 .setContactFavorite(contact.contactId)
	 // The in-progress flag is cleared and the event logged whatever callResult holds.
	 statusChangeInProgress.set(false)
	 Analytics.logEvent(this@deleteContactTask, "Contact/Deleted")
}
