/*
 * Converts Claim to and from kotlinx.serialization formats with a single shared instance. The
 * descriptor lists two required string elements, type and value, at indices 0 and 1. serialize
 * writes both in that order. deserialize reads them in any order and records a bit per element, so
 * the Claim mask constructor can reject input that lacks either one.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ClaimSerializer implements GeneratedSerializer {
    public static final ClaimSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE exists before the descriptor because the descriptor is given the serializer
        // when it is built.
        ClaimSerializer serializer = new ClaimSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.onebigsplash.vapt.datamodels.contact.Claim",
                serializer,
                2
        );
        PluginGeneratedSerialDescriptor builder = descriptor;
        // The false flag makes both elements required; their absence is caught by the Claim
        // constructor, not here.
        builder.addElement("type", false);
        builder.addElement("value", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[2];
        // Both slots share the one string serializer, which is not nullable, matching descriptor
        // indices 0 and 1.
        serializerArray[1] = StringSerializer.INSTANCE;
        serializerArray[0] = serializerArray[1];
        return serializerArray;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Claim self = (Claim) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.type);
        output.encodeStringElement(descriptor, 1, self.value);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        String type = null;
        String value = null;
        int flag = 1;
        // number gets bit 0x1 for type and 0x2 for value. Claim requires both, so 3 is the only
        // final mask it accepts.
        int number = 0;

        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    flag = 0;
                    break;
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    number |= 0x1;
                    break;
                case 1:
                    value = input.decodeStringElement(descriptor, 1);
                    number |= 0x2;
                    break;
                default:
                    // Indices other than 0, 1 and the end marker -1 raise UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Input with only a value leaves number at 2, and the constructor then throws a
        // missing-field exception for the absent type element.
        return new Claim(number, type, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final ClaimSerializer instance = INSTANCE;
}
