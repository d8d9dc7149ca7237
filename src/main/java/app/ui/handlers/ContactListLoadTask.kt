/*
 * Loads a contact's activities through the account, forcing a refresh when asked. On the main
 * thread it then applies them with RefreshRunnable and calls the caller's callback. The
 * ContactListLoadTask class turns this into a launchable suspend block, and its invoke ignores the
 * scope.
 */
package app.ui.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.os.Handler
import android.os.Looper

import com.vellalix.ui.ContactDetailsActivity

internal suspend fun ContactDetailsActivity.contactListLoadTask(
	contactId: String,
	forceRefresh: Boolean,
	callback: () -> Unit
) {
	// A Throwable from getContactActivities is caught and dropped, so after a failed load neither
	// the refresh nor the callback runs.
	try {
		val activities = account.getContactActivities(contactId, forceRefresh)
		// Both steps run in one main-thread message, and the callback starts only after
		// RefreshRunnable.run returns.
		Handler(Looper.getMainLooper()).post { RefreshRunnable(this@contactListLoadTask, activities, 1).run(); callback() }
	} catch (e: Throwable) {
		// load failures are ignored
	}
}

/** The launch block of [contactListLoadTask] that ContactDetailsActivity.fetchActivities starts (completion is the unused continuation slot). */
class ContactListLoadTask(
    private val activity: ContactDetailsActivity,
    private val contactId: String,
    private val forceRefresh: Boolean,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.contactListLoadTask(contactId, forceRefresh, callback)
}
