/*
 * Reads and writes CampaignFeedItem for kotlinx.serialization through a single shared instance.
 * The static block declares six required elements in the order campaignId, thumbnailUrl, title,
 * from, to, updatedAt, and those positions are the indices used throughout. serialize emits the
 * elements in that order, the three strings as string elements and the three longs through
 * LongStringSerializer. deserialize accepts them in any order, records each arrival as a bit and
 * leaves it to CampaignFeedItem's masked constructor to reject incomplete input.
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
import datamodels.samples.LongStringSerializer;

public final class CampaignFeedItemSerializer implements GeneratedSerializer {
    public static final CampaignFeedItemSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CampaignFeedItemSerializer instance = new CampaignFeedItemSerializer();
        INSTANCE = instance;
        // The count 6 has to match the number of addElement calls, and each false marks the
        // element as required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignFeedItem", instance, 6);
        desc.addElement("campaignId", false);
        desc.addElement("thumbnailUrl", false);
        desc.addElement("title", false);
        desc.addElement("from", false);
        desc.addElement("to", false);
        desc.addElement("updatedAt", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor: three strings, then three longs handled by
        // LongStringSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongStringSerializer.INSTANCE, LongStringSerializer.INSTANCE, LongStringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        KSerializer[] emptyArray = y3.y_2.c;
        return emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CampaignFeedItem item = (CampaignFeedItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in descriptor index order, 0 to 5.
        output.encodeStringElement(desc, 0, item.campaignId);
        output.encodeStringElement(desc, 1, item.thumbnailUrl);
        output.encodeStringElement(desc, 2, item.title);
        // The long is boxed so it can pass through the generic element API.
        output.encodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, item.from);
        output.encodeSerializableElement(desc, 4, LongStringSerializer.INSTANCE, item.to);
        output.encodeSerializableElement(desc, 5, LongStringSerializer.INSTANCE, item.updatedAt);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Its result is ignored, and the loop below handles elements in whatever order they
        // arrive.
        input.decodeSequentially();
        long from = 0L;
        long to = 0L;
        long updatedAt = 0L;
        String campaignId = null;
        String thumbnailUrl = null;
        String title = null;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(desc);
            // Index -1 ends the loop. Each index 0 to 5 stores a field and sets bit 1 << index, so
            // a complete object gives 1+2+4+8+16+32 = 63. Any other index throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    campaignId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    thumbnailUrl = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value is passed to the decoder as the old value. A repeated
                    // element simply overwrites the field.
                    from = ((Number)input.decodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, from)).longValue();
                    seen |= 8;
                    break;
                case 4:
                    to = ((Number)input.decodeSerializableElement(desc, 4, LongStringSerializer.INSTANCE, to)).longValue();
                    seen |= 16;
                    break;
                case 5:
                    updatedAt = ((Number)input.decodeSerializableElement(desc, 5, LongStringSerializer.INSTANCE, updatedAt)).longValue();
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Absent fields are still null or 0 at this point. The constructor turns an incomplete
        // mask into a missing-field exception.
        return new CampaignFeedItem(seen, campaignId, thumbnailUrl, title, from, to, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
