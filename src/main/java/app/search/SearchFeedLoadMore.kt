package app.search

import app.commands.FilteredNewsFeedCommand
import com.bumptech.glide.d_2
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel

/**
 * Loads the results for `offset - 1` and appends them to the current search results.
 */
suspend fun loadMoreSearchFeed(model: SearchResultFeedViewModel, offset: Long) {
    try {
        // The request uses one less than offset: an offset of 3 asks with 2.
        val page = model.vapt.syncContacts(
            FilteredNewsFeedCommand(model.filters, offset - 1L),
        )
        val wrappedPage = d_2.k(page)
        if (wrappedPage != null) {
            // A new list is assigned instead of mutating the current value; the cast throws if the
            // value is not a Collection.
            val currentItems = (model.itemsState.value as Collection<*>).toMutableList()
            currentItems.addAll(wrappedPage)
            model.itemsState.value = currentItems
        }
    } catch (error: Throwable) {
        model.messages.emit(error.message)
    } finally {
        model.loadingMore.value = false
    }
}
