package app.feed.items

import broadcast.BroadcastMessage
import com.onebigsplash.vapt.datamodels.messagebody.MessageBody

open class BroadcastMessageItem(val broadcastMessage: BroadcastMessage): app.feed.items.FeedItem(type = FeedItemType.NEWS_FEED) {

    final override val sortKey: Long
        get() = broadcastMessage.timestamp

    final override fun isSameItem(other: Any?): Boolean =
        other is BroadcastMessageItem && this.broadcastMessage == other.broadcastMessage

    final override fun isSameContent(other: Any?): Boolean =
        other is BroadcastMessageItem && this.broadcastMessage.id == other.broadcastMessage.id

    /**
     * Derived from the message id's hash, so two different ids can produce the same value.
     */
    final override val id: Long
        get() = broadcastMessage.id.hashCode().toLong()

    /**
     * Hashes the nesting shape of body types, so messages with the same shape share a view type.
     * Example: a text body gives "[1]"; an array of text then photo gives "[[1,2]]".
     */
    final override val type: Int
        get() = buildString {
            append('[')

            val type = broadcastMessage.body.bodyType
            // 6 is the array body type
            if(type == 6) {
                val body = broadcastMessage.body as MessageBody.Array
                appendBody(body = body)
            } else {
                append(type)
            }

            append(']')
        }.hashCode()

    /**
     * Nested arrays recurse, and an empty array writes "[]".
     */
    private fun StringBuilder.appendBody(body: MessageBody.Array) {
        append('[')

        var index = 0
        body.body.forEach {
            index++

            if(index > 1) {
                append(',')
            }

            if(it.bodyType == 6) {
                appendBody(it as MessageBody.Array)
            } else {
                append(it.bodyType)
            }
        }

        append(']')
    }

}
