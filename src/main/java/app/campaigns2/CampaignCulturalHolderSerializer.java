/*
 * Converts CampaignCulturalHolder to and from a three-element structure of language, title and
 * media files, all required. serialize writes them in descriptor order. deserialize accepts them
 * in any order, sets one bit per element read, and leaves the required-field check to the holder's
 * bit-mask constructor. Media files are handled by the list serializer kept in
 * CampaignCulturalHolder.childSerializers, which delegates each item to MediaContentSerializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class CampaignCulturalHolderSerializer implements GeneratedSerializer {
    public static final CampaignCulturalHolderSerializer instance = new CampaignCulturalHolderSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // The three addElement calls fix the indexes: 0 is language, 1 is title and 2 is
        // mediaFiles. serialize, deserialize and the holder's bits 0x1, 0x2 and 0x4 rely on this
        // order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignCulturalHolder", instance, 3);
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("mediaFiles", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] members = CampaignCulturalHolder.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                members[2]
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CampaignCulturalHolder holder = (CampaignCulturalHolder) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(holder, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder valueWriter = encoder.beginStructure(serialDescriptor);

        valueWriter.encodeStringElement(serialDescriptor, 0, holder.language);
        valueWriter.encodeStringElement(serialDescriptor, 1, holder.title);
        // mediaFiles is written with the same list serializer that deserialize reads it with, so
        // each entry goes through MediaContentSerializer.
        valueWriter.encodeSerializableElement(serialDescriptor, 2, CampaignCulturalHolder.childSerializers[2], holder.mediaFiles);

        valueWriter.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] members = CampaignCulturalHolder.childSerializers;

        String language = null;
        String title = null;
        List mediaFiles = null;

        int bitMask = 0;
        boolean shouldContinue = true;

        compositeDecoder.decodeSequentially();

        // Loops until decodeElementIndex returns -1. An unexpected index throws
        // UnknownFieldException, and a missing element is caught later by the constructor's mask
        // check.
        while (shouldContinue) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        mediaFiles = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, members[2], mediaFiles);
                        bitMask |= 0x4;
                    } else {
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 0x2;
                    }
                } else {
                    language = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 0x1;
                }
            } else {
                shouldContinue = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // With all three elements read the mask is 7 and the holder is built; any gap makes the
        // constructor throw MissingFieldException.
        return new CampaignCulturalHolder(bitMask, language, title, mediaFiles);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final CampaignCulturalHolderSerializer INSTANCE = instance;
}
