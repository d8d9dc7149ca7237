/*
 * Wraps a BroadcastMessage as a news-feed list item. The sort key is the message timestamp, and
 * the id is the hash of the message id. The type is a hash of the body's type structure, so
 * messages whose bodies nest the same way share one type.
 */
package app.feed.items

import broadcast.BroadcastMessage
import app.model.ArrayBody
import app.model.MessageBody

open class BroadcastMessageItem(val broadcastMessage: BroadcastMessage): app.feed.items.FeedItem(FeedItemType.NEWS_FEED) {

    final override fun getSortKey(): Long =
        broadcastMessage.timestamp

    final override fun isSameItem(other: Any?): Boolean =
        other is BroadcastMessageItem && this.broadcastMessage == other.broadcastMessage

    final override fun isSameContent(other: Any?): Boolean =
        other is BroadcastMessageItem && this.broadcastMessage.id == other.broadcastMessage.id

    final override fun getId(): Long =
        broadcastMessage.id.hashCode().toLong()

    /**
     * For a plain text body of type 1 the string is "[1]". For an array holding a type 1 and a
     * type 2 part it is "[[1,2]]", and each nested array adds its own brackets.
     */
    final override fun getType(): Int =
        buildString {
            append('[')

            val type = broadcastMessage.body.bodyType
            // 6 is the array body type
            if(type == 6) {
                val body = broadcastMessage.body as ArrayBody
                appendBody(body = body)
            } else {
                append(type)
            }

            append(']')
        }.hashCode()

    private fun StringBuilder.appendBody(body: ArrayBody) {
        append('[')

        var index = 0
        (body.body as List<MessageBody>).forEach {
            index++

            if(index > 1) {
                append(',')
            }

            if(it.bodyType == 6) {
                appendBody(it as ArrayBody)
            } else {
                append(it.bodyType)
            }
        }

        append(']')
    }

}
