/*
 * Retries saving one contact activity by its id and tracks an analytics event only if that call
 * returns without throwing; otherwise it posts ErrorToastRunnable to the UI thread.
 */
package app.ui.handlers

import analytics.Analytics
import com.vellalix.ui.ContactDetailsActivity
import contact.ContactActivity

class CheckContactPostTask(
    private val activity: ContactDetailsActivity,
    private val contactPost: ContactActivity
) {
    suspend fun run() {
        try {
            activity.getAccount().retrySaveOnServer(contactPost.activityId)
            Analytics.trackEvent(activity, "Contact Post Activity")
        } catch (e: Throwable) {
            activity.runOnUiThread(ErrorToastRunnable(activity, e, 1))
        }
    }
}
