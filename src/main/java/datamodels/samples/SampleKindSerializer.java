/*
 * Writes a ProductType as its constant name and reads it back with valueOf. It uses the string
 * descriptor, so formats see a plain string.
 */
package datamodels.samples;

import kotlin.jvm.internal.Intrinsics;
import dn.served.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SampleKindSerializer implements KSerializer {
    public static final SampleKindSerializer INSTANCE = new SampleKindSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProductType productType = (ProductType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(productType, "value");
        // The output is exactly name(), so renaming a constant changes the written value and stops
        // older text from reading back.
        encoder.encodeString(productType.name());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // valueOf is case-sensitive and throws IllegalArgumentException for any name that is not a
        // constant, which ends the decode.
        return ProductType.valueOf(decoder.decodeString());
    }
}
