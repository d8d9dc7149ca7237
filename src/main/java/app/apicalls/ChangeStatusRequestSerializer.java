package app.apicalls;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.GeneratedSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

/**
 * Serializer for ChangeStatusRequest, with two required string elements: contactId at index 0 and
 * status at index 1.
 */
public final class ChangeStatusRequestSerializer implements GeneratedSerializer {
    public static final ChangeStatusRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ChangeStatusRequestSerializer changeStatusRequestSerializer = new ChangeStatusRequestSerializer();
        INSTANCE = changeStatusRequestSerializer;
        // The element count 2 must match the addElement calls, and indexes follow the order
        // elements are added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.ChangeStatusRequest", changeStatusRequestSerializer, 2);
        serialDescriptor.addElement("contactId", false);
        serialDescriptor.addElement("status", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(ValueReader encoder, Object obj) {
        ChangeStatusRequest value = (ChangeStatusRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        // The indexes written here must match the descriptor order, or decoding would assign
        // contactId and status to the wrong fields.
        output.encodeStringElement(0, value.contactId, desc);
        output.encodeStringElement(1, value.status, desc);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        String contactId = null;
        String status = null;
        // Elements may arrive in either order. -1 ends the loop, and any index above 1 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contactId = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                status = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            }
        }
        input.endStructure(desc);
        // seenFields tells the constructor which elements were read. 3 means both, and 1 means
        // status was absent.
        return new ChangeStatusRequest(seenFields, contactId, status);
    }
}
