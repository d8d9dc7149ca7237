/*
 * Describes the news feed request and the page of broadcast messages it returns. NewsFeedRequest
 * goes through the generated serializer, while NewsFeedResponse uses a hand-written one that reads
 * and writes a single "messages" list, each element through BroadcastMessage's own serializer.
 */
package app.sync

import broadcast.BroadcastMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The news feed request: the page before [timestamp] (the first page when null), optionally of another country. */
@Serializable
class NewsFeedRequest(val timestamp: String? = null, val countryOverride: String? = null)

/** A page of broadcast messages: the news feed, or one profile's broadcasts. */
@Serializable(with = NewsFeedResponse.Serializer::class)
class NewsFeedResponse(val messages: List<BroadcastMessage>) {

    /** {messages: [BroadcastMessage]}, the messages through their own serializer. */
    object Serializer : KSerializer<NewsFeedResponse> {
        @Suppress("UNCHECKED_CAST")
        private val messages = ListSerializer(BroadcastMessage.Companion.serializer() as KSerializer<BroadcastMessage>)

        /**
         * The only element sits at index 0, and serialize and deserialize both use that index, so
         * any new element needs matching indexes in all three places.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.sync.NewsFeedResponse") {
            element("messages", messages.descriptor)
        }

        override fun serialize(encoder: Encoder, value: NewsFeedResponse) = encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, messages, value.messages)
        }

        override fun deserialize(decoder: Decoder): NewsFeedResponse = decoder.decodeStructure(descriptor) {
            // A reply without "messages" gives an empty list instead of an error, unlike
            // ListFieldSerializer, which throws when its field is missing.
            var read: List<BroadcastMessage> = emptyList()
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // A repeated "messages" key replaces the earlier read, so the last one wins.
                    0 -> read = decodeSerializableElement(descriptor, 0, messages)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
                }
            }
            NewsFeedResponse(read)
        }
    }
}
