/*
 * Writes an OperationType as its constant name and reads it back by looking that name up. It uses
 * the string descriptor, so formats see a plain string.
 */
package datamodels.samples;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OperationTypeSerializer implements KSerializer {
    public static final OperationTypeSerializer INSTANCE = new OperationTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) StringSerializer.INSTANCE.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A value that is not an OperationType fails this cast.
        OperationType operationType = (OperationType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(operationType, "value");
        // The output is exactly name(), so renaming an enum constant changes the written text and
        // stops names stored earlier from reading back.
        encoder.encodeString(operationType.name());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // valueOf matches names exactly, case included. An unknown or differently cased string
        // throws IllegalArgumentException, which fails the whole decode.
        return OperationType.valueOf(decoder.decodeString());
    }
}
