package app.player

import androidx.recyclerview.widget.DiffUtil
import app.feed.FeedItem

/**
 * Compares a feed list before (state) and after (target) an update. A feed item's isSameContent
 * tells whether two entries are the same item (same message id), isSameItem whether they are equal
 * in full.
 */
class ListDiffCallback(
    private val state: List<*>,
    private val target: List<*>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = state.size

    override fun getNewListSize(): Int = target.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (state[oldItemPosition] as FeedItem).isSameContent(target[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (state[oldItemPosition] as FeedItem).isSameItem(target[newItemPosition])
}
