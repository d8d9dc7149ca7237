/*
 * Loads the next page of scheduled broadcasts after a record id: it syncs the archive from the
 * server, reads the stored broadcasts from the local database, filters them through the view model
 * and appends the result to the shown list. Any error message goes to the view model's message
 * stream, and the refreshing flag is cleared on every path.
 */
package app.feed2

import app.sync.SyncRepository
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel

private suspend fun appendScheduledBroadcasts(viewModel: ScheduledProfileBroadcastsViewModel, profileBroadcastRecordId: Long) {
    try {
        val vapt = viewModel.vapt
        with(SyncRepository(vapt.httpClient, vapt.vaptUserDatabase, vapt.router)) {
            // Both the archive fetch and the database query take recordId + 1, so a record id of
            // 41 asks for 42.
            fetchArchive(profileBroadcastRecordId + 1L)
        }
        val fetch = viewModel.vapt.vaptUserDatabase.broadcastDao.getProfileBroadcasts(
            profileBroadcastRecordId + 1L, true
        )
        val filterUpcoming = viewModel.filterUpcoming(ArrayList(fetch.map { ProfileBroadcastItem(it) }))
        // A null result from filterUpcoming leaves the list as it was.
        if (filterUpcoming != null) {
            val mutable = viewModel.itemsState.value.toMutableList()
            mutable += filterUpcoming
            viewModel.itemsState.value = mutable
        }
    } catch (throwable: Throwable) {
        viewModel.messages.emit(throwable.message)
    } finally {
        viewModel.refreshing.value = false
    }
}

/** The launch block ScheduledProfileBroadcastsViewModel.sendMessage starts: the next page after recordId. */
class AppendScheduledBroadcastsCoroutine(
    private val viewModel: ScheduledProfileBroadcastsViewModel,
    private val recordId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appendScheduledBroadcasts(viewModel, recordId)
}
