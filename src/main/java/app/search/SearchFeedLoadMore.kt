/*
 * Fetches one more page of the filtered news feed and appends it to the model's items. This is the
 * suspending body that SearchFeedLoadMore runs, ignoring its scope. Errors are emitted on
 * model.messages rather than rethrown, and refreshing is cleared whatever the outcome.
 */
package app.search

import app.commands.FilteredNewsFeedCommand
import broadcast.BroadcastMessage
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel

/**
 * Loads the results for `offset - 1` and appends them to the current search results.
 */
suspend fun loadMoreSearchFeed(model: SearchResultFeedViewModel, offset: Long) {
    try {
        val page = model.vapt.syncContacts(
            FilteredNewsFeedCommand(model.filters, offset - 1L),
        )
        val wrappedPage = d_2.k(page as List<BroadcastMessage>)
        // When d_2.k returns null, the current items are left unchanged.
        if (wrappedPage != null) {
            // The old items are copied and the new page added, then the whole list is filtered to
            // FeedItem, so entries of other types, old or new, are dropped.
            val currentItems = (model.itemsState.value as Collection<*>).toMutableList()
            currentItems.addAll(wrappedPage)
            model.itemsState.value = currentItems.filterIsInstance<app.feed.FeedItem>()
        }
    } catch (error: Throwable) {
        model.messages.emit(error.message)
    } finally {
        model.refreshing.value = false
    }
}

/** The job of SearchResultFeedViewModel as a coroutine body. */
class SearchFeedLoadMore(private val model: SearchResultFeedViewModel, private val offset: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMoreSearchFeed(model, offset)
}
