/*
 * Converts Campaign to and from its eight-element structured form. The descriptor marks id,
 * creatorId, from and timestamp as required and the other four as optional. serialize omits an
 * optional element that still holds its default unless the encoder asks for defaults. deserialize
 * collects elements in any order with one bit each, leaving defaults and the required check to
 * Campaign's bit-mask constructor. adminContent travels under the name "contents" through
 * CulturalHolderMapSerializer, and the three long values go through LongStringSerializer.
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
import kotlinx.serialization.internal.StringSerializer;
import datamodels.samples.LongStringSerializer;

import java.util.List;
import java.util.Map;

public final class CampaignSerializer implements GeneratedSerializer {
    public static final CampaignSerializer instance = new CampaignSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // The addElement order fixes the indexes 0 to 7 used by serialize, deserialize and
        // Campaign.childSerializers, and the bit values 0x1 to 0x80. The true flags mark the
        // optional elements whose absence Campaign's constructor fills with defaults.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.Campaign", instance, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("creatorId", false);
        serialDescriptor.addElement("contents", true);
        serialDescriptor.addElement("content", true);
        serialDescriptor.addElement("messageFilters", true);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", true);
        serialDescriptor.addElement("timestamp", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] members = Campaign.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(CulturalHolderMapSerializer.instance),
                BuiltinSerializersKt.getNullable(CampaignCulturalHolderSerializer.instance),
                BuiltinSerializersKt.getNullable(members[4]),
                LongStringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongStringSerializer.INSTANCE),
                LongStringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Campaign campaign = (Campaign) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(campaign, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        compositeEncoder.encodeStringElement(serialDescriptor, 0, campaign.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, campaign.creatorId);

        // The optional elements are written only when they differ from the defaults that
        // Campaign's decoding constructor restores (null, or the empty list for messageFilters),
        // or when the encoder is configured to encode defaults. Omitted elements therefore decode
        // back to those same defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || campaign.adminContent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, CulturalHolderMapSerializer.instance, campaign.adminContent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || campaign.content != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, CampaignCulturalHolderSerializer.instance, campaign.content);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(campaign.messageFilters, EmptyList.INSTANCE)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, Campaign.childSerializers[4], campaign.messageFilters);
        }

        // from and timestamp are always written, since the descriptor requires them.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, LongStringSerializer.INSTANCE, campaign.from);

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || campaign.to != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongStringSerializer.INSTANCE, campaign.to);
        }

        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, LongStringSerializer.INSTANCE, Long.valueOf(campaign.timestamp));

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] members = Campaign.childSerializers;

        // Locals hold placeholders until their element is read; only the bit mask tells Campaign's
        // constructor which values are real.
        String id = null;
        String creatorId = null;
        Map<String, CampaignCulturalHolder> adminContent = null;
        CampaignCulturalHolder content = null;
        List messageFilters = null;
        long from = 0L;
        Long to = null;
        long timestamp = 0L;

        int bitMask = 0;
        boolean shouldContinue = true;

        compositeDecoder.decodeSequentially();

        while (shouldContinue) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);

            // Each case reads one element and sets its bit; for example, case 5 sets 0x20 for
            // from. -1 ends the loop and any other index throws UnknownFieldException.
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 0x1;
                    break;
                case 1:
                    creatorId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 0x2;
                    break;
                case 2:
                    // An explicit null for an optional element still sets its bit, so the
                    // constructor stores null rather than a default; for messageFilters that means
                    // null instead of the empty list.
                    adminContent = (Map<String, CampaignCulturalHolder>) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, CulturalHolderMapSerializer.instance, adminContent);
                    bitMask |= 0x4;
                    break;
                case 3:
                    content = (CampaignCulturalHolder) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CampaignCulturalHolderSerializer.instance, content);
                    bitMask |= 0x8;
                    break;
                case 4:
                    messageFilters = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, members[4], messageFilters);
                    bitMask |= 0x10;
                    break;
                case 5:
                    from = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, LongStringSerializer.INSTANCE, from)).longValue();
                    bitMask |= 0x20;
                    break;
                case 6:
                    to = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongStringSerializer.INSTANCE, to);
                    bitMask |= 0x40;
                    break;
                case 7:
                    timestamp = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, LongStringSerializer.INSTANCE, Long.valueOf(timestamp))).longValue();
                    bitMask |= 0x80;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Fails with MissingFieldException if any of 0x1, 0x2, 0x20 or 0x80 is unset. A payload
        // with id, creatorId, from, to and timestamp gives mask 0xE3 and builds with null
        // adminContent and content and an empty filter list.
        return new Campaign(bitMask, id, creatorId, adminContent, content, messageFilters, from, to, timestamp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
