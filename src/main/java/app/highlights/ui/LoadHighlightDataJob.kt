/*
 * Launches a coroutine that fetches highlight profiles for an event, type and range, then
 * publishes the collection and a HighlightGrowth summary to the shared view model. Errors go to
 * events as messages, and loading is cleared however the coroutine ends.
 */
package app.highlights.ui

import app.datamodels.LeaderboardsRequestBody
import com.vellalix.ui.highlights.HighlightSharedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.highlights.fetchHighlightProfiles

fun CoroutineScope.loadHighlightData(
    sharedViewModel: HighlightSharedViewModel,
    eventId: String,
    highlightType: String,
    range: List<String>,
) = launch {
    try {
        val body = LeaderboardsRequestBody(eventId, highlightType, range)
        fetchHighlightProfiles(sharedViewModel.vapt, body).apply {
            sharedViewModel.highlights.value = collection
            sharedViewModel.selectedHighlight.value =
                HighlightGrowth(count.totalDisplay, growth.trend, growth.value)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        sharedViewModel.events.emit(throwable.message)
    } finally {
        sharedViewModel.loading.value = false
    }
}
