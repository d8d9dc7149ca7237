/*
 * Encodes the second content type enum as its constant name in lower case. It decodes by
 * upper-casing the string before looking up the constant, so constants named in upper case
 * round-trip.
 */
package app.datamodels;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import dn.served.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LowercaseEnumSerializer2 implements KSerializer {
    public static final LowercaseEnumSerializer2 INSTANCE = new LowercaseEnumSerializer2();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ContentType2 contentType = (ContentType2) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentType, "value");
        // Example: a constant named ABC_DEF is written as "abc_def" and read back as ABC_DEF.
        // Locale.ROOT keeps this the same under any device locale.
        String lowerCase = contentType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        encoder.encodeString(lowerCase);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String upperCase = decoder.decodeString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Input whose upper-cased form names no constant makes valueOf throw
        // IllegalArgumentException.
        return ContentType2.valueOf(upperCase);
    }
}
