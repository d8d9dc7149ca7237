/*
 * Loads the highlight result for the activity's highlight and selected period, derives
 * defaultFilters from it and the account's syncResult, then calls listener. Without a syncResult
 * neither is touched, and any error's message goes to c_2.G0.
 */
package app.ui.handlers

import com.vellalix.ui.HighlightResultActivity
import app.highlights.applyFilters
import app.highlights.loadHighlightResult

class HighlightResultLoadJob(private val activity: HighlightResultActivity, private val listener: () -> Unit) {

    suspend fun execute() {
        try {
            val result = loadHighlightResult(activity.account, activity.highlightId, activity.selectedTimePeriod.value)
            val syncResult = activity.account.syncResult
            if (syncResult != null) {
                activity.defaultFilters = applyFilters(result, syncResult)
                listener()
            }
        } catch (th: Throwable) {
            com.bumptech.glide.c_2.G0(activity, th.message)
        }
    }
}
