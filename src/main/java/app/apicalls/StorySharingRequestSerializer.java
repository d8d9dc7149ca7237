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
 * Serializer for StorySharingRequest, with a single required string element, storyId, at index 0.
 */
public final class StorySharingRequestSerializer implements GeneratedSerializer {
    public static final StorySharingRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StorySharingRequestSerializer storySharingRequestSerializer = new StorySharingRequestSerializer();
        INSTANCE = storySharingRequestSerializer;
        // The element count 1 must match the one addElement call below, and indexes follow the
        // order elements are added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.StorySharingRequest", storySharingRequestSerializer, 1);
        serialDescriptor.addElement("storyId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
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
        StorySharingRequest value = (StorySharingRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        output.encodeStringElement(0, value.storyId, desc);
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
        String storyId = null;
        // Reads until decodeElementIndex returns -1. Indexes other than 0 throw
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                storyId = input.decodeStringElement(desc, 0);
                // Bit 0 records that storyId was read, and the constructor requires it.
                seenFields |= 1;
            }
        }
        input.endStructure(desc);
        // If storyId never appeared, seenFields stays 0 and the constructor raises the
        // missing-field error.
        return new StorySharingRequest(seenFields, storyId);
    }
}
