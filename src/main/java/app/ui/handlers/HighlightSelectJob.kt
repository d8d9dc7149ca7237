/*
 * Fetches the selectable time periods, caches them on the activity, selects the one matching
 * highlightId and launches a HighlightResultLoadJob whose listener shows the result fragment. A
 * null list does nothing.
 */
package app.ui.handlers

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellalix.ui.HighlightResultActivity
import kotlinx.coroutines.launch
import app.highlights.loadTimePeriods
import kotlinx.coroutines.CoroutineScope

class HighlightSelectJob(private val activity: HighlightResultActivity, private val highlightId: String, private val container: ViewGroup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val selectable = loadTimePeriods(activity.account)

        if (selectable != null) {
            activity.cachedList = selectable

            // If several periods share the value, the last one wins. If none matches, !! throws,
            // and with no catch the error leaves execute.
            val last = selectable.lastOrNull { it.value == highlightId }!!
            activity.selectedTimePeriod = last

            val dataLoaded = { activity.showResultFragment(false) }
            // Because this is launched separately, execute returns before the result is loaded.
            activity.lifecycleScope.launch { HighlightResultLoadJob(activity, dataLoaded).execute() }
        }
    }
}
