/*
 * Maps a content type enum to a single string and back. It writes the constant's value field but
 * reads by upper-casing the string and looking up the constant by name. A round trip therefore
 * only works when value matches the name in some letter case.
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

public final class EnumSerializer implements KSerializer {
    public static final EnumSerializer INSTANCE = new EnumSerializer();
    /**
     * Reuses the string descriptor, so formats treat the enum as a plain string.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        ContentType contentType = (ContentType) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentType, "value");
        encoder.encodeString(contentType.value);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Locale.ROOT keeps the case mapping the same under any device locale. A string that
        // matches no constant name makes valueOf throw IllegalArgumentException.
        String upperCase = decoder.decodeString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return ContentType.valueOf(upperCase);
    }
}
