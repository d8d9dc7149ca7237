package app.ui.handlers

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
	 // Posts to the main looper so the saved result reaches views on the UI thread.
	 Handler(Looper.getMainLooper()).post(ScreenStatusRunnable(2, this@apiFlagCheckTask, result))
}
