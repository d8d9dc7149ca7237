package app.ui.handlers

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
	// The save result and requested status go to ContactStatusPost, which runs on the main thread.
	Handler(Looper.getMainLooper()).post(ContactStatusPost(this@contactStatusUpdateTask, result, status, 2))
}
