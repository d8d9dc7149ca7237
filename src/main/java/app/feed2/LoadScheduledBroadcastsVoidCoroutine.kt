package app.feed2

import app.sync.SyncRepository
import com.bumptech.glide.d_2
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
            fetchArchive(param as Long?)
        }
        val fetch = viewModel.vapt.vaptUserDatabase.broadcastDao.fetchProfileBroadcasts(
            param as Long?, true
        )
        // A null filter result leaves the current items in place.
        viewModel.filterUpcoming(d_2.L(fetch)).also {
            if (it != null) {
                viewModel.itemsState.value = it
            }
        }
    } catch (throwable: Throwable) {
        viewModel.messages.emit(throwable.message)
    } finally {
        // Reset in finally so loading clears even when the fetch or the query throws.
        viewModel.loading.value = false
    }
}
