/*
 * Forwards each call to the analytics.Analytics object with the same arguments, except shareText,
 * which goes to app.helpers2.shareText instead. Nothing is kept or changed here, so results and
 * failures are those of the target.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import app.config.VaptSyncService

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun getInstance(): analytics.Analytics = analytics.Analytics
    @JvmStatic fun logEvent(context: Context, name: String) = analytics.Analytics.logEvent(context, name)
    @JvmStatic fun track(context: Context, name: String) = analytics.Analytics.track(context, name)
    @JvmStatic fun trackEvent(context: Context, name: String) = analytics.Analytics.trackEvent(context, name)
    @JvmStatic fun trackScreen(context: Context, screenName: String?) = analytics.Analytics.trackScreen(context, screenName)
    @JvmStatic fun logShare(context: android.content.ContextWrapper, type: String?, itemId: String) = analytics.Analytics.logShare(context, type, itemId)
    @JvmStatic fun shareText(activity: Activity, title: String?, text: String) = app.helpers2.shareText(activity, title, text)
    @JvmStatic fun check(condition: Boolean, message: String) = analytics.Analytics.check(condition, message)
    /**
     * Being suspend, this can only be awaited from a coroutine; from Java it takes an extra
     * Continuation argument.
     */
    @JvmStatic suspend fun fetchPrimaryFlag(vapt: VaptSyncService): Boolean = analytics.Analytics.fetchPrimaryFlag(vapt)
    /**
     * The callback's two arguments and its result pass through untyped, as Any?.
     */
    @JvmStatic fun requestAutoLogin(vapt: VaptSyncService, profileNumber: Int, url: String, callback: (Any?, Any?) -> Any?) =
        analytics.Analytics.requestAutoLogin(vapt, profileNumber, url, callback)
}
