/*
 * Delegates to MainActivity.initializeSession for the activity, doing nothing else.
 */
package app.ui.handlers

import com.vellalix.ui.MainActivity

internal suspend fun mainActivityStartCoroutine(activity: MainActivity) {
    MainActivity.initializeSession(activity)
}
