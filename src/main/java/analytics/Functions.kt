package analytics

import android.content.Context

/** A user action for the analytics: Analytics.logEvent. */
fun logEvent(context: Context, name: String) = Analytics.logEvent(context, name)
