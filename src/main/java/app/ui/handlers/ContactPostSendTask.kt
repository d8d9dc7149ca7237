/*
 * Passes the two strings to the account's sendAndSaveMessage and tracks the same event as
 * CheckContactPostTask on success; any error posts ErrorToastRunnable with 0 to the UI thread.
 */
package app.ui.handlers

import analytics.Analytics
import com.vellalix.ui.ContactDetailsActivity

class ContactPostSendTask(
    private val activity: ContactDetailsActivity,
    private val firstArg: String,
    private val secondArg: String
) {
    suspend fun run() {
        try {
            activity.getAccount().sendAndSaveMessage(firstArg, secondArg)
            Analytics.trackEvent(activity, "Contact Post Activity")
        } catch (e: Throwable) {
            activity.runOnUiThread(ErrorToastRunnable(activity, e, 0))
        }
    }
}
