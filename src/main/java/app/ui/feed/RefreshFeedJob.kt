/*
 * Reloads the first page of the view model's profile broadcast feed, replacing the items with the
 * wrapped messages, and reports any failure's message to the view model's messages.
 */
package app.ui.feed

import app.commands.ProfileBroadcastCommand
import com.bumptech.glide.toWrappedItems
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel
import broadcast.BroadcastMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshFeedJob(
    private val viewModel: ProfileFeedViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the try so loading shows while the fetch runs; the finally block resets it
        // even on failure.
        viewModel.loading.value = true
        try {
            val request = ProfileBroadcastCommand(viewModel.userId!!, true, null)
            val response = viewModel.vapt.fetchContactDetails(request)
            val wrappedItems = (response as List<BroadcastMessage>).toWrappedItems()
            if (wrappedItems != null) {
                viewModel.itemsState.value = wrappedItems
            }
        } catch (throwable: Throwable) {
            viewModel.messages.emit(throwable.message)
        } finally {
            viewModel.loading.value = false
        }
    }
}
