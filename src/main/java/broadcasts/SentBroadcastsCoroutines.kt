package broadcasts

import app.feed.FeedItem
import app.feed2.ProfileBroadcastItem
import app.sync.SyncRepository
import com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel
import kotlinx.coroutines.CoroutineScope

/** The stored broadcasts sent at or before `until`, newest first, as list items. */
@Suppress("UNCHECKED_CAST")
private fun storedSentItems(viewModel: SentProfileBroadcastsViewModel, until: Long?): List<FeedItem>? {
    val stored = viewModel.vapt.vaptUserDatabase.broadcastDao.getProfileBroadcasts(until, false)
    return SentProfileBroadcastsViewModel.filterEnded(viewModel, ArrayList(stored.map { ProfileBroadcastItem(it) })) as List<FeedItem>?
}

/** SentProfileBroadcastsViewModel.follow: shows what is stored, before anything is fetched. */
class LoadSentBroadcastsCoroutine(
    private val viewModel: SentProfileBroadcastsViewModel,
    private val now: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            storedSentItems(viewModel, now)?.let { viewModel.itemsState.value = it }
        } catch (throwable: Throwable) {
            viewModel.messages.emit(throwable.message)
        }
    }
}

/** SentProfileBroadcastsViewModel.openProfile: fetches the newest page of sent broadcasts, then shows the stored list. */
class LoadSentBroadcastsVoidCoroutine(
    private val viewModel: SentProfileBroadcastsViewModel,
    private val now: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val vapt = viewModel.vapt
            SyncRepository(vapt.httpClient, vapt.vaptUserDatabase, vapt.router).fetchLatest(null)
            storedSentItems(viewModel, now)?.let { viewModel.itemsState.value = it }
        } catch (throwable: Throwable) {
            viewModel.messages.emit(throwable.message)
        } finally {
            // Cleared on success, failure or cancellation alike.
            viewModel.loading.value = false
        }
    }
}

/** SentProfileBroadcastsViewModel.sendMessage: fetches the page older than `timestamp` and appends it. */
class AppendSentBroadcastsCoroutine(
    private val viewModel: SentProfileBroadcastsViewModel,
    private val timestamp: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val vapt = viewModel.vapt
            SyncRepository(vapt.httpClient, vapt.vaptUserDatabase, vapt.router).fetchLatest(timestamp)
            // One before the given time, so the last shown item does not come again.
            val older = storedSentItems(viewModel, timestamp - 1L)
            if (older != null) {
                viewModel.itemsState.value = viewModel.itemsState.value + older
            }
        } catch (throwable: Throwable) {
            viewModel.messages.emit(throwable.message)
        }
    }
}
