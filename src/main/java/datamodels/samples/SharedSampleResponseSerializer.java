/*
 * Reads and writes SharedSampleResponse as a one-element structure whose only element,
 * sharedSamples, goes through SharedSampleResponse.serializers[0]. Decoding loops over element
 * indices until the end marker, marks the element as read in a bitmask, and lets the constructor
 * reject input without it. Encoding always writes the list.
 */
package datamodels.samples;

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

import java.util.List;

public final class SharedSampleResponseSerializer implements GeneratedSerializer {
    public static final SharedSampleResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SharedSampleResponseSerializer sharedSampleResponseSerializer = new SharedSampleResponseSerializer();
        INSTANCE = sharedSampleResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.SharedSampleResponse", sharedSampleResponseSerializer, 1);
        // The element is not optional, so the list must be present in the input.
        pluginGeneratedSerialDescriptor.addElement("sharedSamples", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Takes the list serializer from SharedSampleResponse's table, so childSerializers,
        // deserialize and serialize share one definition.
        return new KSerializer[]{SharedSampleResponse.serializers[0]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once before the loop. Index 0 in this table matches element index 0 in the
        // descriptor.
        KSerializer[] serializers = SharedSampleResponse.serializers;
        // Its result is ignored; the loop below always runs.
        composite.decodeSequentially();
        List list = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 exists; any other index aborts with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed as the previous value, and bit 1 records that
                // the element appeared.
                list = (List) composite.decodeSerializableElement(desc, 0, serializers[0], list);
                seen |= 1;
            }
        }
        composite.endStructure(desc);
        // Empty input reaches here with seen = 0 and list null, and the constructor refuses it.
        return new SharedSampleResponse(seen, list);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SharedSampleResponse sharedSampleResponse = (SharedSampleResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sharedSampleResponse, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Written unconditionally, since the element is required.
        composite.encodeSerializableElement(desc, 0, SharedSampleResponse.serializers[0], sharedSampleResponse.sharedSamples);
        composite.endStructure(desc);
    }
}
