/*
 * Loads the first page: it builds a SyncRepository from the view model's HTTP client, database and
 * router, fetches the archive, then reads the stored broadcasts, filters them and replaces the
 * item list. Errors go to the message stream, and the loading flag is cleared in finally whether
 * the load succeeds or fails.
 */
package app.feed2

import app.sync.SyncRepository
import kotlinx.coroutines.CoroutineScope
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel

suspend fun loadScheduledBroadcastsVoid(viewModel: ScheduledProfileBroadcastsViewModel, param: Void?) {
    try {
        val vapt = viewModel.vapt
        with(
            SyncRepository(
                vapt.httpClient,
                vapt.vaptUserDatabase,
                vapt.router
            )
        ) {
            // When param is null, the cast yields null, and both fetchArchive and
            // getProfileBroadcasts receive null.
            fetchArchive(param as Long?)
        }
        val fetch = viewModel.vapt.vaptUserDatabase.broadcastDao.getProfileBroadcasts(
            param as Long?, true
        )
        viewModel.filterUpcoming(ArrayList(fetch.map { ProfileBroadcastItem(it) })).also {
            if (it != null) {
                viewModel.itemsState.value = it
            }
        }
    } catch (throwable: Throwable) {
        viewModel.messages.emit(throwable.message)
    } finally {
        viewModel.loading.value = false
    }
}

/** The launch block ScheduledProfileBroadcastsViewModel.openProfile starts: fetch the first page, then show it. */
class LoadScheduledBroadcastsVoidCoroutine(
    private val viewModel: ScheduledProfileBroadcastsViewModel,
    private val param: Void?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadScheduledBroadcastsVoid(viewModel, param)
}
