/*
 * Posts text for a contact through the sync service, then logs an analytics screen. A posting
 * failure posts an ErrorToastRunnable to the UI thread and skips the logging, while a logging
 * failure posts one too.
 */
package app.media

import android.app.Activity
import app.analytics.AnalyticsHelper
import app.config.SyncService
import contact.Contact

class ContactPostJob(
    private val repository: SyncService,
    private val account: Contact,
    private val postText: String,
    private val activity: Activity
) {
    suspend fun run() {

        try {
            repository.postContact(account.id, postText)
        } catch (e: Throwable) {
            activity.runOnUiThread(
                ErrorToastRunnable(activity, e, 0))
            return
        }

        try {
            AnalyticsHelper.logScreen(activity, "Contact Post Activity")
        } catch (e: Throwable) {
            activity.runOnUiThread(
                ErrorToastRunnable(activity, e, 0))
        }
    }
}
