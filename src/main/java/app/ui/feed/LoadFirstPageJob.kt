/*
 * Fetches the first page of the view model's profile broadcast feed and replaces the feed items
 * with the wrapped messages. Any failure's message goes to the view model's messages, and loading
 * ends false either way.
 */
package app.ui.feed

import app.commands.ProfileBroadcastCommand
import com.bumptech.glide.toWrappedItems
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel
import broadcast.BroadcastMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadFirstPageJob(
    private val viewModel: ProfileFeedViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = ProfileBroadcastCommand(viewModel.userId!!, true, null)
            val response = viewModel.vapt.fetchContactDetails(request)
            val wrappedItems = (response as List<BroadcastMessage>).toWrappedItems()
            // A null result leaves the current items untouched rather than clearing them.
            if (wrappedItems != null) {
                viewModel.itemsState.value = wrappedItems
            }
        } catch (e: Throwable) {
            viewModel.messages.emit(e.message)
        } finally {
            viewModel.loading.value = false
        }
    }
}
