package activityfeed

import androidx.lifecycle.viewModelScope
import app.claims.SerializerHolder
import app.datamodels.HighlightCards
import app.db.AppDatabase
import app.support2.BaseController
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel
import kotlinx.coroutines.launch
import suggestions.SearchSuggestions

private suspend fun ActivityFeedFragmentViewModel.loadFeed() {
    // A null user or null highlights counts as false and clears sortState.
    if (repository.currentUser?.highlights?.canView == true) {
        try {
            searchState.value = SearchSuggestions.fetch(repository)
            // Defaults the filter to the first suggestion, or null when none exist.
            filterState.value = searchState.value?.firstOrNull()
            val result = (repository.getUserDatabase() as AppDatabase).getApiResult(10)
            // A missing stored result clears sortState instead of decoding.
            sortState.value = if (result == null) {
                null
            } else {
                SerializerHolder.decode(HighlightCards.serializer(), result.result)
            }
        } catch (e: Throwable) {
            // A failure here still lets the system messages below load.
            events.emit(e.message)
            initialized = true
        }
    } else {
        sortState.value = null
    }
    try {
        val messages = BaseController.readSystemFeedMessages(repository)
        // An empty list leaves lastLoadedAt unchanged.
        messages.firstOrNull()?.let {
            lastLoadedAt = it.timestamp
        }
        items.value = messages
    } catch (e: Throwable) {
        events.emit(e.message)
        initialized = true
    }
    // The refresh runs in viewModelScope, so this call does not wait for it.
    viewModelScope.launch(block = FeedRefreshJob(this))
}
