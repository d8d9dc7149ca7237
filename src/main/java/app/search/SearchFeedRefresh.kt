package app.search

import app.commands.FilteredNewsFeedCommand
import broadcast.BroadcastMessage
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel

/**
 * Reloads the search results from the first page and then emits 0 on the events flow.
 */
suspend fun refreshSearchFeed(model: SearchResultFeedViewModel) {
    try {
        val page = model.vapt.syncContacts(FilteredNewsFeedCommand(model.filters, null))
        val wrappedPage = d_2.k(page as List<BroadcastMessage>)
        if (wrappedPage != null) {
            model.itemsState.value = wrappedPage
        }
        // Emitted only after a fetch that did not throw, even when d_2.k returned null and the
        // items were kept.
        model.events.emit(0)
    } catch (error: Throwable) {
        model.messages.emit(error.message)
    } finally {
        model.loading.value = false
    }
}

/** The job of SearchResultFeedViewModel as a coroutine body. */
class SearchFeedRefresh(private val model: SearchResultFeedViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshSearchFeed(model)
}
