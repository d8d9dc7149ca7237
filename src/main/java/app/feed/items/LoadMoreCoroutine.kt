/*
 * Appends an older page to itemsState. It fetches items relative to beforeItemId, wraps them, and
 * assigns a new list built from a copy of the current value. Errors become messages, and
 * refreshing is reset on every exit.
 */
package app.feed.items

import app.commands.NewsFeedCommand
import com.bumptech.glide.MiscHelpers
import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel
import broadcast.BroadcastMessage
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadMoreCoroutine(
    model: NewsFeedViewModel,
    beforeItemId: Long,
    query: String?
) {
    try {
        val newList = model.vapt.fetchContactList(
            NewsFeedCommand(
                false,
                beforeItemId - 1,
                query
            )
        )
        val prevValue = model.itemsState.value.toMutableList()
        val values = MiscHelpers.toWrappedItems(newList as List<BroadcastMessage>)
        // If toWrappedItems returns null, the copied items are reassigned unchanged.
        values?.let { prevValue.addAll(it) }
        model.itemsState.value = prevValue
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of showing up as a message.
        throw e
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    } finally {
        model.refreshing.value = false
    }
}
