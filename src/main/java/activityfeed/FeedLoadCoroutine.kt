/*
 * Fills the feed view model on its first load: time periods, filter and cached cards when the user
 * may view highlights, then system messages, then it launches FeedRefreshJob. Each stage catches
 * its own failure, emits the message on events and sets initialized, so the messages stage still
 * runs.
 */
package activityfeed

import androidx.lifecycle.viewModelScope
import app.claims.SerializerHolder
import app.datamodels.HighlightCards
import app.db.AppDatabase
import app.support2.BaseController
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel
import kotlinx.coroutines.launch
import app.highlights.loadTimePeriods
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun ActivityFeedFragmentViewModel.loadFeed() {
    // A null user or null highlights also takes the else branch, which clears sortState.
    if (vapt.currentUser?.highlights?.canView == true) {
        try {
            searchState.value = loadTimePeriods(vapt)
            filterState.value = searchState.value?.firstOrNull()
            // A null getApiResult(10) leaves sortState null; otherwise the entry's result string
            // is decoded as HighlightCards.
            val result = (vapt.vaptUserDatabase as AppDatabase).getApiResult(10)
            sortState.value = if (result == null) {
                null
            } else {
                SerializerHolder.clientSerializer.decodeFromString(HighlightCards.Companion.serializer(), result.result) as HighlightCards
            }
        } catch (e: Throwable) {
            events.emit(e.message)
            initialized = true
        }
    } else {
        sortState.value = null
    }
    try {
        val messages = BaseController.readSystemFeedMessages(vapt)
        messages.firstOrNull()?.let {
            // An empty message list leaves lastLoadedAt untouched.
            lastLoadedAt = it.timestamp
        }
        items.value = messages
    } catch (e: Throwable) {
        events.emit(e.message)
        initialized = true
    }
    // Reached even after failures, since both stages catch Throwable.
    viewModelScope.launch(block = FeedRefreshJob(this))
}

/** The first load of a new view model, launched by ActivityFeedFragment in the view model's scope. */
class FeedLoadCoroutine(private val viewModel: ActivityFeedFragmentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFeed()
}
