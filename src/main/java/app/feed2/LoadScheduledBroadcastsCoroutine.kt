/*
 * Reads the stored scheduled broadcasts for an id from the local database with no network fetch.
 * It wraps each record as a ProfileBroadcastItem, filters the items through the view model and
 * replaces the shown list with the result. Errors go to the message stream, and no loading or
 * refreshing flag is reset here.
 */
package app.feed2

import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel

private suspend fun loadScheduledBroadcasts(viewModel: ScheduledProfileBroadcastsViewModel, userId: Long) {
    try {
        val message = viewModel.vapt
        val fetch = message.vaptUserDatabase.broadcastDao.getProfileBroadcasts(userId, true)
        val filterUpcoming = viewModel.filterUpcoming(ArrayList(fetch.map { ProfileBroadcastItem(it) }))
        if (filterUpcoming != null) {
            // Replaces the list rather than appending to it; a null filter result keeps the old
            // list.
            viewModel.itemsState.value = filterUpcoming
        }
    } catch (throwable: Throwable) {
        viewModel.messages.emit(throwable.message)
    }
}

/** The launch block ScheduledProfileBroadcastsViewModel.follow starts: the stored broadcasts from fromTime on. */
class LoadScheduledBroadcastsCoroutine(
    private val viewModel: ScheduledProfileBroadcastsViewModel,
    private val fromTime: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * fromTime is passed unchanged as the userId argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadScheduledBroadcasts(viewModel, fromTime)
}
