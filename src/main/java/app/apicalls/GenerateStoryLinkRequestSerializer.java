package app.apicalls;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for GenerateStoryLinkRequest with two required string elements, storyId then label.
 */
public final class GenerateStoryLinkRequestSerializer implements GeneratedSerializer {

    public static final GenerateStoryLinkRequestSerializer INSTANCE = new GenerateStoryLinkRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GenerateStoryLinkRequestSerializer serializer = INSTANCE;
        // The serial name and element order are what formats read and write; storyId is index 0
        // and label index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.GenerateStoryLinkRequest", serializer, 2);
        serialDescriptor.addElement("storyId", false);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object obj) {
        GenerateStoryLinkRequest value = (GenerateStoryLinkRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        writer.encodeStringElement(0, value.storyId, desc);
        writer.encodeStringElement(1, value.label, desc);
        writer.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDesc);
        reader.decodeSequentially();
        String label = null;
        String storyId = null;
        int seen = 0;
        boolean reading = true;
        // Loops until -1; storyId sets bit 0, label sets bit 1, and an unknown index throws.
        while (reading) {
            int poll = reader.decodeElementIndex(serialDesc);
            if (poll == -1) {
                reading = false;
            } else if (poll == 0) {
                storyId = reader.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (poll == 1) {
                label = reader.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(poll);
            }
        }
        reader.endStructure(serialDesc);
        // Both fields present gives seen 3; a missing field is passed to the constructor with its
        // bit clear.
        return new GenerateStoryLinkRequest(seen, storyId, label);
    }
}
