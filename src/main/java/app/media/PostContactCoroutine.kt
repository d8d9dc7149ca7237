/*
 * Sends and saves a contact message, then logs the screen, showing any failure as an error toast
 * on the UI thread.
 */
package app.media

import android.app.Activity
import app.config.VaptSyncService
import analytics.Analytics

suspend fun postContactCoroutine(
    vaptSyncService: VaptSyncService, subject: String, context: String, activity: Activity,
    shouldFinishOnEnd: Boolean
) {
    try {
        vaptSyncService.sendAndSaveMessage(subject, context)
        Analytics.logScreen(activity, "Contact Post Activity")
    } catch (ex: Throwable) {
        activity.runOnUiThread(ErrorToastRunnable(activity, ex, 0))
    } finally {
        if (shouldFinishOnEnd) {
            activity.finish()
        }
    }
}
