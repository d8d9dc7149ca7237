/*
 * Converts MediaContent to and from a four-element structure of original URL, thumbnail URL, order
 * and media type, all required. serialize writes the elements in descriptor order. deserialize
 * reads them in any order, sets one bit per element, and lets MediaContent's bit-mask constructor
 * reject incomplete input. The file field is outside the descriptor and is never written or read.
 */
package app.campaigns2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaContentSerializer implements GeneratedSerializer {
    public static final MediaContentSerializer instance = new MediaContentSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Indexes 0 to 3 follow the addElement order and must match the encode calls, the decode
        // branches, and bits 0x1 to 0x8.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignCulturalHolder.MediaContent", instance, 4);
        serialDescriptor.addElement("originalUrl", false);
        serialDescriptor.addElement("thumbnailUrl", false);
        serialDescriptor.addElement("order", false);
        serialDescriptor.addElement("mediaType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MediaContent mediaContent = (MediaContent) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mediaContent, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder valueWriter = encoder.beginStructure(serialDescriptor);

        valueWriter.encodeStringElement(serialDescriptor, 0, mediaContent.originalUrl);
        valueWriter.encodeStringElement(serialDescriptor, 1, mediaContent.thumbnailUrl);
        // order is written as a plain int element, unlike the string elements around it.
        valueWriter.encodeIntElement(serialDescriptor, 2, mediaContent.order);
        valueWriter.encodeStringElement(serialDescriptor, 3, mediaContent.mediaType);

        valueWriter.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String originalUrl, thumbnailUrl, mediaType;
        int order;
        int bitMask = 0;

        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Locals start as null and 0; only the bits set in the loop tell the constructor which
        // values were read.
        compositeDecoder.decodeSequentially();
        originalUrl = thumbnailUrl = mediaType = null;
        order = 0;
        boolean shouldContinue = true;

        while (shouldContinue) {
            // decodeElementIndex returns -1 when the structure ends, which stops the loop; an
            // index above 3 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            mediaType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            bitMask |= 0x8;
                        } else {
                            order = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            bitMask |= 0x4;
                        }
                    } else {
                        thumbnailUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 0x2;
                    }
                } else {
                    originalUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 0x1;
                }
            } else {
                shouldContinue = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go in the constructor's order (mask, order, then the three strings), which
        // differs from the element order. A mask short of 0xF makes the constructor throw.
        return new MediaContent(bitMask, order, originalUrl, thumbnailUrl, mediaType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
