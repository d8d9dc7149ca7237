/*
 * Turns a long count of epoch milliseconds into an ISO-8601 instant string when writing, and hands
 * a read string to LongParser.DEFAULT when reading. Its descriptor is borrowed from the string
 * serializer, so formats treat the value as plain text.
 */
package datamodels.samples;

import io.LongParser;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import dn.served.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Writes a long value as a string and reads it back from a string. */
public final class LongStringSerializer implements KSerializer {
    public static final LongStringSerializer INSTANCE = new LongStringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The value must be a Number; any other type fails this cast before anything is written.
        long longValue = ((Number) obj).longValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Instant.toString gives ISO-8601 in UTC, so 0 becomes 1970-01-01T00:00:00Z and 1000
        // becomes 1970-01-01T00:00:01Z.
        encoder.encodeString(Instant.ofEpochMilli(longValue).toString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        Intrinsics.checkNotNullParameter(text, "<this>");
        return LongParser.DEFAULT.parse(text);
    }

    /** The instance, under the name some callers use. */
    public static final LongStringSerializer instance = INSTANCE;
}
