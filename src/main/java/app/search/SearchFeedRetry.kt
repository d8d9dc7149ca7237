/*
 * Refetches the first page of the filtered feed and replaces the model's items with it, as the
 * body SearchFeedRetry runs. Unlike refreshSearchFeed, it emits nothing on model.events.
 */
package app.search

import app.commands.FilteredNewsFeedCommand
import broadcast.BroadcastMessage
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel

/**
 * Reloads the search results from the first page.
 */
suspend fun retrySearchFeed(model: SearchResultFeedViewModel) {
    try {
        // The null offset marks the start of the feed rather than a later page.
        val page = model.vapt.syncContacts(FilteredNewsFeedCommand(model.filters, null))
        val wrappedPage = d_2.k(page as List<BroadcastMessage>)
        if (wrappedPage != null) {
            model.itemsState.value = wrappedPage
        }
    } catch (error: Throwable) {
        model.messages.emit(error.message)
    } finally {
        // Runs after success, a null page or a thrown error alike, so loading does not stay true.
        model.loading.value = false
    }
}

/** The job of SearchResultFeedViewModel as a coroutine body. */
class SearchFeedRetry(private val model: SearchResultFeedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retrySearchFeed(model)
}
