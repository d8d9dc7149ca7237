/*
 * Converts CampaignCreateBody to and from its four-element structured form. A static descriptor
 * lists contents, messageFilters, from and to, marking only messageFilters as optional. serialize
 * writes the elements in that order. deserialize reads them in any order into locals, records each
 * element seen as a bit, and hands the mask to the body's checking constructor. The from and to
 * values go through LongStringSerializer, and the lists through the serializers held in
 * CampaignCreateBody.childSerializers.
 */
package app.campaigns2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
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
import datamodels.samples.LongStringSerializer;

import java.util.List;

public final class CampaignCreateBodySerializer implements GeneratedSerializer {
    public static final CampaignCreateBodySerializer instance = new CampaignCreateBodySerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // The element indexes assigned by the addElement order (0 to 3) must match the indexes
        // used in serialize, in deserialize, and in the body's childSerializers and bit mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignCreateBody", instance, 4);
        serialDescriptor.addElement("contents", false);
        serialDescriptor.addElement("messageFilters", true);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] campaignSerializers = CampaignCreateBody.childSerializers;
        return new KSerializer[]{
                campaignSerializers[0],
                BuiltinSerializersKt.getNullable(campaignSerializers[1]),
                LongStringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongStringSerializer.INSTANCE)
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CampaignCreateBody campaignCreateBody = (CampaignCreateBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(campaignCreateBody, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] children = CampaignCreateBody.childSerializers;

        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, children[0], campaignCreateBody.contents);

        // messageFilters is skipped when it equals the empty-list default, unless the encoder is
        // configured to write defaults. Decoding then restores the empty list, so both paths give
        // the same value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(campaignCreateBody.messageFilters, EmptyList.INSTANCE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, children[1], campaignCreateBody.messageFilters);
        }

        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, LongStringSerializer.INSTANCE, Long.valueOf(campaignCreateBody.from));
        // to is always written, as null when open-ended, since the descriptor marks it required.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongStringSerializer.INSTANCE, campaignCreateBody.to);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] children = CampaignCreateBody.childSerializers;

        // Locals start at placeholder values; the bit mask, not these values, tells the
        // constructor which fields were actually read.
        List contents = null;
        List messageFilters = null;
        long from = 0L;
        Long to = null;

        int bitMask = 0;
        boolean shouldContinue = true;

        compositeDecoder.decodeSequentially();

        // Elements are read in whatever order decodeElementIndex reports them, until it returns
        // -1; an index outside 0 to 3 throws UnknownFieldException.
        while (shouldContinue) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // A JSON null is accepted here and still sets bit 0x8, so an explicit
                            // null satisfies the required check for to.
                            to = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongStringSerializer.INSTANCE, to);
                            bitMask |= 0x8;
                        } else {
                            from = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, LongStringSerializer.INSTANCE, from)).longValue();
                            bitMask |= 0x4;
                        }
                    } else {
                        messageFilters = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, children[1], messageFilters);
                        bitMask |= 0x2;
                    }
                } else {
                    contents = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, children[0], contents);
                    bitMask |= 0x1;
                }
            } else {
                shouldContinue = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The constructor throws MissingFieldException if bit 0x1, 0x4 or 0x8 is missing. For
        // example, an input holding only contents and from gives mask 5 and fails.
        return new CampaignCreateBody(bitMask, contents, messageFilters, from, to);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
