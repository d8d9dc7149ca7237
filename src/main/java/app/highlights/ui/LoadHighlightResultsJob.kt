/*
 * Launches a coroutine that fetches highlight profiles and stores only their collection in
 * highlightList. It reports failures on navigationEvents and clears refreshing in every outcome.
 */
package app.highlights.ui

import app.datamodels.LeaderboardsRequestBody
import app.highlights.fetchHighlightProfiles
import com.vellalix.ui.highlights.HighlightSharedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadHighlightResults(
    sharedViewModel: HighlightSharedViewModel,
    eventId: String,
    highlightType: String,
    range: List<String>,
) = launch {
    try {
        val body = LeaderboardsRequestBody(eventId, highlightType, range)
        sharedViewModel.highlightList.value = fetchHighlightProfiles(sharedViewModel.vapt, body).collection
    } catch (throwable: Throwable) {
        // Cancellation is rethrown rather than emitted, which keeps the coroutine's cancellation
        // intact.
        if (throwable is CancellationException) throw throwable
        sharedViewModel.navigationEvents.emit(throwable.message)
    } finally {
        // This runs on cancellation too, so the refresh flag never stays set.
        sharedViewModel.refreshing.value = false
    }
}
