package app.ui.handlers

import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.n_2
import com.vellalix.ui.ContactDetailsActivity

internal suspend fun ContactDetailsActivity.contactListLoadTask(
	contactId: String,
	forceRefresh: Boolean,
	callback: () -> Unit
) {
	// On a failed load nothing is posted, so callback never runs for this call.
	try {
		val activities = account.getContactActivities(contactId, forceRefresh)
		Handler(Looper.getMainLooper()).post(n_2(callback, activities, this@contactListLoadTask, 27))
	} catch (e: Throwable) {
		// load failures are ignored
	}
}
