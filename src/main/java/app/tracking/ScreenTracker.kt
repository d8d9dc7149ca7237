/*
 * Forwards each call unchanged to analytics.Analytics; @JvmStatic lets Java code call these as
 * static methods of ScreenTracker.
 */
package app.tracking

import android.content.Context

/** The screen-view analytics wrapper under this name: see analytics.Analytics. */
object ScreenTracker {
    @JvmStatic fun trackEvent(context: Context, name: String) = analytics.Analytics.trackEvent(context, name)
    @JvmStatic fun trackScreen(context: Context, screenName: String?) = analytics.Analytics.trackScreen(context, screenName)
    @JvmStatic fun logScreen(context: Context, screenName: String?) = analytics.Analytics.logScreen(context, screenName)
}
