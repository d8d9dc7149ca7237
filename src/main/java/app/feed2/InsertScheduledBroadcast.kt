package app.feed2

import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel

suspend fun insertScheduledBroadcast(
    viewModel: ScheduledProfileBroadcastsViewModel,
    index: Int,
    item: ProfileBroadcastItem
) {
    val currentList = viewModel.itemsState.value
    // Copying keeps the previous state list unchanged; index must be within 0..size or add throws.
    val newList = ArrayList(currentList)
    newList.add(index, item)
    val unchangeableList = newList.toList()

    viewModel.itemsState.value = unchangeableList
    viewModel.events.emit(index)
}
