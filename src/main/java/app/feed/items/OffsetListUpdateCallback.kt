package app.feed.items

import androidx.recyclerview.widget.ListUpdateCallback
import app.feed.FeedAdapter

/**
 * Hands a feed list's diff on to its adapter, whose rows stand one place lower while the adapter shows its offset
 * row at the top (offsetHeight > 0): the diff counts positions in the item list alone.
 */
class OffsetListUpdateCallback(private val adapter: FeedAdapter) : ListUpdateCallback {
    private val shift get() = if (adapter.offsetHeight > 0) 1 else 0

    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position + shift, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position + shift, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition + shift, toPosition + shift)

    override fun onChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position + shift, count, payload)
}
