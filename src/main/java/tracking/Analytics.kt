/*
 * Forwards each call unchanged to analytics.Analytics, so code using this package's name reaches
 * the same object. @JvmStatic lets Java call the members as plain statics.
 */
package tracking

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    /**
     * This hands out the analytics.Analytics object itself rather than this wrapper.
     */
    @JvmStatic fun getInstance(): analytics.Analytics = analytics.Analytics
    @JvmStatic fun logEvent(context: android.content.ContextWrapper, type: String?, itemId: String) = analytics.Analytics.logEvent(context, type, itemId)
    @JvmStatic fun logScreen(context: Context, screenName: String?) = analytics.Analytics.logScreen(context, screenName)
    @JvmStatic fun openLink(activity: Activity, title: String?, url: String) = analytics.Analytics.openLink(activity, title, url)
    @JvmStatic fun shareSocial(activity: Activity, subject: String?, message: String) = analytics.Analytics.shareSocial(activity, subject, message)
    /**
     * The caller's launcher is passed on unchanged. Phone and body may be null here.
     */
    @JvmStatic fun sendSms(activity: Activity, launcher: ActivityResultLauncher<Intent>, phone: String?, body: String?) =
        analytics.Analytics.sendSms(activity, launcher, phone, body)
    /**
     * This works like sendSms, with email, subject and body all nullable.
     */
    @JvmStatic fun sendEmail(activity: Activity, launcher: ActivityResultLauncher<Intent>, email: String?, subject: String?, body: String?) =
        analytics.Analytics.sendEmail(activity, launcher, email, subject, body)
}
