package app.factory

import android.content.Context
import app.feed.items.BroadcastMessageItem
import app.feed.items.NewsFeedItemViewHolderFactory
import app.feed2.NewsfeedAdapter

/**
 * Provider of the holder factory for one view type of the my-broadcasts list: a post holder shaped by
 * the item's body, with the adapter's link handler. kind 6 is the only kind the adapter uses.
 */
class HolderFactory(
    private val context: Context,
    private val item: BroadcastMessageItem,
    private val adapter: NewsfeedAdapter,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> NewsFeedItemViewHolderFactory(context, item, adapter.vaptBinder)
        else -> throw IllegalArgumentException("HolderFactory kind $kind")
    }
}
