/*
 * Encodes and decodes Content as three required string elements, uri, thumbnailUri and type, at
 * indexes 0 to 2. The static block builds the descriptor once. serialize writes all three in index
 * order. deserialize reads them in whatever order the decoder returns, then leaves the
 * completeness check to Content's mask constructor, which throws if any bit is missing. INSTANCE
 * and its alias instance refer to the same object.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, so the descriptor is built with the
     * serializer object rather than null.
     */
    public static final ContentSerializer INSTANCE = new ContentSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.AdBannerPlatform.Content", INSTANCE, 3);
        // false makes each element required. These strings are the encoded field names, and their
        // order fixes the indexes used in serialize and deserialize.
        pluginGeneratedSerialDescriptor.addElement("uri", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUri", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer is reused for all three elements, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Content content = (Content) obj;
        // A null encoder or value fails here before anything is written.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order 0, 1, 2, matching the addElement calls.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, content.uri);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, content.thumbnailUri);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, content.type);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String type = null;
        // one bit per decoded element, checked by the Content constructor
        int seenFields = 0;
        boolean continueDecoding = true;
        String thumbnailUri = null;
        // These locals start as null. Any that is still null at the end has its bit clear, so
        // Content's constructor throws rather than storing null.
        String uri = null;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. Indexes 0, 1 and 2 set bits 1, 2 and 4, and any other index throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    uri = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    thumbnailUri = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                continueDecoding = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, reading all three elements gives mask 7 and a complete Content.
        return new Content(seenFields, uri, thumbnailUri, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final ContentSerializer instance = INSTANCE;
}
