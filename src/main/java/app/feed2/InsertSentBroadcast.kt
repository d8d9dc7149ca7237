/*
 * Does the same insert for the sent-broadcasts view model as an extension function: it copies the
 * current items, adds the broadcast at index, publishes a read-only copy to itemsState and then
 * emits index on events.
 */
package app.feed2

import com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun SentProfileBroadcastsViewModel.insertSentBroadcast(
    index: Int,
    broadcastItem: ProfileBroadcastItem) {
    val currentList = itemsState.value
    val newList = ArrayList(currentList).also {
        it.add(index, broadcastItem)
    }
    val unchangeableList = newList.toList()

    itemsState.value = unchangeableList
    // The state is set before the emit, so a collector that reads itemsState on this event already
    // sees the new item.
    events.emit(index)
}

/** The launch block that puts one sent broadcast into the list at index. */
class InsertSentBroadcast(
    private val viewModel: SentProfileBroadcastsViewModel,
    private val index: Int,
    private val item: ProfileBroadcastItem,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.insertSentBroadcast(index, item)
}
