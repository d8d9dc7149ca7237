/*
 * A list item of type 0 that wraps one system message.
 */
package app.activity.item

import systemmessage.SystemMessage

class MessageItem(val systemMessage: SystemMessage) : DiffItem {

    override fun getType(): Int = 0


    /**
     * Two items match when both are MessageItem and their messages share an id; other message
     * fields are ignored.
     */
    override fun matches(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            systemMessage.id != (other as MessageItem).systemMessage.id -> false
            else -> true
        }
    }
}
