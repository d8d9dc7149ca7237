/*
 * kotlinx.serialization serializer for CreateAudiencePostBody. INSTANCE and a descriptor with two
 * required elements, friendlyName at index 0 and filters at index 1, are built at class load, and
 * the body's mask constructor reads the same descriptor when reporting missing fields. serialize
 * writes both elements in index order. deserialize reads elements in whatever order the decoder
 * reports them, records each seen index in a bitmask, and leaves it to the body's mask constructor
 * to reject incomplete input.
 */
package garverio;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAudiencePostBodySerializer implements GeneratedSerializer {

    public static final CreateAudiencePostBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateAudiencePostBodySerializer createAudiencePostBodySerializer = new CreateAudiencePostBodySerializer();
        INSTANCE = createAudiencePostBodySerializer;
        // The last argument is the element count, 2, and must match the addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.audience.CreateAudiencePostBody", createAudiencePostBodySerializer, 2);
        // false marks an element as not optional, so both must appear when decoding.
        pluginGeneratedSerialDescriptor.addElement("friendlyName", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] kSerializerArr = CreateAudiencePostBody.childSerializers;
        // Index 0 is StringSerializer here because the body's own table leaves that slot null.
        // Index 1 reuses the body's shared list serializer.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CreateAudiencePostBody self = (CreateAudiencePostBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Both elements must be written between beginStructure and endStructure with the same
        // descriptor.
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.friendlyName);
        output.encodeSerializableElement(serialDesc, 1, CreateAudiencePostBody.childSerializers[1], self.filters);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        kotlinx.serialization.KSerializer[] kSerializerArr = CreateAudiencePostBody.childSerializers;
        input.decodeSequentially();
        List list = null;
        String str = null;
        boolean running = true;
        int mask = 0;

        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index != -1) {
                if (index == 0) {
                    str = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Only indices 0 and 1 exist in the descriptor, so any other index is
                        // rejected.
                        throw new UnknownFieldException(index);
                    }
                    kotlinx.serialization.KSerializer[] kSerializerArr2 = CreateAudiencePostBody.childSerializers;
                    list = (List) input.decodeSerializableElement(serialDesc, 1, kSerializerArr2[1], list);
                    // Bit 1 records filters, and bit 0 above records friendlyName.
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }

        input.endStructure(serialDesc);
        // Example: input holding only friendlyName leaves mask 1, so the constructor throws a
        // missing-field exception for filters.
        return new CreateAudiencePostBody(mask, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
