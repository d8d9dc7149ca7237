package app.feed2

import com.bumptech.glide.d_2
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel

private suspend fun loadScheduledBroadcasts(viewModel: ScheduledProfileBroadcastsViewModel, userId: Long) {
    try {
        val message = viewModel.vapt
        val fetch = message.vaptUserDatabase.broadcastDao.fetchProfileBroadcasts(userId, true)
        val filterUpcoming = viewModel.filterUpcoming(d_2.L(fetch))
        // A null filter result keeps the current items; any failure is reported through messages
        // instead of being thrown.
        if (filterUpcoming != null) {
            viewModel.itemsState.value = filterUpcoming
        }
    } catch (throwable: Throwable) {
        viewModel.messages.emit(throwable.message)
    }
}
