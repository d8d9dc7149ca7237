/*
 * Inserts one scheduled broadcast into the view model's item list at a position, then emits that
 * position on the events stream. The list is copied, changed and made read-only, so itemsState
 * receives a new list rather than a changed one.
 */
package app.feed2

import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun insertScheduledBroadcast(
    viewModel: ScheduledProfileBroadcastsViewModel,
    index: Int,
    item: ProfileBroadcastItem
) {
    val currentList = viewModel.itemsState.value
    val newList = ArrayList(currentList)
    // add throws IndexOutOfBoundsException for an index below 0 or above the size; an index equal
    // to the size appends.
    newList.add(index, item)
    val unchangeableList = newList.toList()

    viewModel.itemsState.value = unchangeableList
    viewModel.events.emit(index)
}

/** The launch block that puts one scheduled broadcast into the list at index. */
class InsertScheduledBroadcast(
    private val viewModel: ScheduledProfileBroadcastsViewModel,
    private val index: Int,
    private val item: ProfileBroadcastItem,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertScheduledBroadcast(viewModel, index, item)
}
