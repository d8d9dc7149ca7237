/*
 * kotlinx.serialization serializer for CreateAudienceResponse with one required element, id at
 * index 0. INSTANCE and the descriptor are built at class load, and the response's constructor
 * reads the same descriptor to report a missing id. serialize writes the id as a string element.
 * deserialize loops over the decoder's element indices, records id in a bitmask and leaves it to
 * the constructor to reject input that lacked it.
 */
package garverio;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAudienceResponseSerializer implements GeneratedSerializer {

    public static final CreateAudienceResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateAudienceResponseSerializer createAudienceResponseSerializer = new CreateAudienceResponseSerializer();
        INSTANCE = createAudienceResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.audience.CreateAudienceResponse", createAudienceResponseSerializer, 1);
        // false marks id as not optional. The element count passed above is 1 and must match the
        // addElement calls.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One entry per element, in index order: a plain string for id.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CreateAudienceResponse self = (CreateAudienceResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.id);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean running = true;
        int mask = 0;
        String str = null;

        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected, since the descriptor declares only one
                    // element.
                    throw new UnknownFieldException(index);
                }
                str = input.decodeStringElement(serialDesc, 0);
                // A repeated id key overwrites str, and the mask bit is simply set again.
                mask |= 1;
            } else {
                running = false;
            }
        }

        input.endStructure(serialDesc);
        // Example: an empty object ends the loop at once with mask 0, and the constructor throws
        // because bit 0 is missing.
        return new CreateAudienceResponse(mask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
