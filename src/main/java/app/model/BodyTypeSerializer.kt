/*
 * Picks the concrete MessageBody serializer from the numeric bodyType code in both directions: 1
 * text, 2 photo, 3 video, 4 audio, 6 array, and any other code unknown. Deserialization only works
 * with JSON input.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

object BodyTypeSerializer : dn.served.KSerializer<MessageBody> {
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MessageBody) {

        // The value must be the subclass that matches its code, or the cast throws
        // ClassCastException. For example, bodyType 5 requires an UnknownBody.
        when (value.bodyType) {
            1 -> TextBody.serializer()
                .serialize(encoder, value as TextBody)
            2 -> PhotoBody.serializer()
                .serialize(encoder, value as PhotoBody)
            3 -> VideoBody.serializer()
                .serialize(encoder, value as VideoBody)
            4 -> AudioBody.serializer()
                .serialize(encoder, value as AudioBody)
            6 -> ArrayBody.serializer()
                .serialize(encoder, value as ArrayBody)
            else -> {
                UnknownBody.serializer()
                    .serialize(encoder, value as UnknownBody)
            }
        }
    }

    override fun deserialize(decoder: Decoder): MessageBody {
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement()
        var temp = jsonElement as JsonObject
        // Uses the raw JSON text of bodyType. A plain number such as 3 parses, but a missing key
        // yields "null" and a quoted string keeps its quotes, so both make toInt throw.
        val body = temp["bodyType"].toString().toInt()

        // The whole object, bodyType included, is decoded again with the chosen serializer and the
        // decoder's own Json configuration.
        return (decoder as JsonDecoder).json.decodeFromJsonElement(
            when (body) {
                1 -> TextBody.serializer()
                2 -> PhotoBody.serializer()
                3 -> VideoBody.serializer()

                4 -> AudioBody.serializer()
                6 -> ArrayBody.serializer()
                else -> {
                    UnknownBody.serializer()
                }
            },
            temp)

    }


}
