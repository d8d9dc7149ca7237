package app.feed2

import com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel

suspend fun SentProfileBroadcastsViewModel.insertSentBroadcast(
    index: Int,
    broadcastItem: ProfileBroadcastItem) {
    val currentList = itemsState.value
    // index must be within 0..size or add throws; the emitted event carries that insertion index.
    val newList = ArrayList(currentList).also {
        it.add(index, broadcastItem)
    }
    val unchangeableList = newList.toList()

    itemsState.value = unchangeableList
    events.emit(index)
}
