/*
 * Encodes a FilterType enum as its constant name in lower case and decodes by upper-casing the
 * string and looking up the constant. It reuses the string serializer's descriptor, so the value
 * appears as a plain string.
 */
package app.datamodels;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Locale;

public final class LowercaseEnumSerializer3 implements KSerializer {

    public static final LowercaseEnumSerializer3 INSTANCE = new LowercaseEnumSerializer3();

    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override
    public void serialize(Encoder encoder, Object value) {
        FilterType filterType = (FilterType) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(filterType, "value");
        
        // Locale.ROOT keeps the case change independent of the default locale; a constant named
        // ABC would be written as abc.
        String lowercase = filterType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        encoder.encodeString(lowercase);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        
        String raw = decoder.decodeString();
        String upperCase = raw.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // valueOf throws IllegalArgumentException when the upper-cased text matches no constant,
        // so unknown strings fail decoding.
        return FilterType.valueOf(upperCase);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final LowercaseEnumSerializer3 instance = INSTANCE;
}
