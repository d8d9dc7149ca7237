/*
 * Reads and writes RecycleLinkPost as a structure with one required element, linkId. Decoding
 * loops over the element indices the decoder reports, records each one read in a bitmask, and
 * passes that mask to RecycleLinkPost's constructor, which rejects input that lacks linkId.
 * Encoding always writes linkId at index 0 inside a begin/end pair.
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
import kotlinx.serialization.internal.StringSerializer;

public final class RecycleLinkPostSerializer implements GeneratedSerializer {
    public static final RecycleLinkPostSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecycleLinkPostSerializer recycleLinkPostSerializer = new RecycleLinkPostSerializer();
        INSTANCE = recycleLinkPostSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.samples.RecycleLinkPost", recycleLinkPostSerializer, 1);
        // false marks linkId as not optional. Index 0 here must match the index used in
        // deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("linkId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Holds one entry per element, in index order; linkId uses the plain string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
        // Its result is not used, so the loop below runs in every case.
        composite.decodeSequentially();
        boolean running = true;
        String linkId = null;
        int seen = 0;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                running = false;
            } else {
                // Any index other than 0 is outside the one-element descriptor and aborts
                // decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                linkId = composite.decodeStringElement(desc, 0);
                seen |= 1;
            }
        }
        // endStructure runs after the loop and before construction, so a missing linkId is
        // reported only once the whole structure has been consumed.
        composite.endStructure(desc);
        return new RecycleLinkPost(seen, linkId);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecycleLinkPost recycleLinkPost = (RecycleLinkPost) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(recycleLinkPost, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, recycleLinkPost.linkId);
        composite.endStructure(desc);
    }
}
