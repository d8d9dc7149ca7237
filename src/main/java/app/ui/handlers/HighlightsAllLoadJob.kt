/*
 * Fetches time periods into timePeriodList and, when a highlightId is given, selects the last
 * period whose value matches it and loads its highlights. A null list changes nothing, and a null
 * id only stores the list.
 */
package app.ui.handlers

import com.vellalix.ui.HighlightsAllActivity
import app.highlights.loadTimePeriods
import kotlinx.coroutines.CoroutineScope

class HighlightsAllLoadJob(private val activity: HighlightsAllActivity, private val highlightId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val selectable = loadTimePeriods(activity.account)

        if (selectable != null) {
            activity.timePeriodList = selectable

            val id = highlightId
            if (id != null) {
                // If no period matches, !! throws out of execute, since nothing here catches it.
                val last = selectable.lastOrNull { it.value == id }!!
                activity.selectedTimePeriod = last
                activity.loadHighlights(last)
            }
        }
    }
}
