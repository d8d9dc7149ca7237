/*
 * Fetches the page before currentPage of the view model's profile broadcast feed and appends its
 * wrapped messages to the current items. Failures are emitted as messages, and refreshing always
 * ends false.
 */
package app.ui.feed

import app.commands.ProfileBroadcastCommand
import com.bumptech.glide.toWrappedItems
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel
import broadcast.BroadcastMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadOlderPageJob(
    private val viewModel: ProfileFeedViewModel,
    private val currentPage: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Requests the page one below the current one; for example, currentPage 3 asks for
            // page 2.
            val request = ProfileBroadcastCommand(viewModel.userId!!, false, currentPage - 1)
            val response = viewModel.vapt.fetchContactDetails(request)
            val currentItems = viewModel.itemsState.value.toMutableList()
            (response as List<BroadcastMessage>).toWrappedItems()?.let {
                currentItems.addAll(it)
            }
            // A null page still writes back an unchanged copy.
            viewModel.itemsState.value = currentItems
        } catch (e: Throwable) {
            viewModel.messages.emit(e.message)
        } finally {
            viewModel.refreshing.value = false
        }
    }
}
