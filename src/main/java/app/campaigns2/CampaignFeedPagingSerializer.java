/*
 * Encodes and decodes CampaignFeedPaging for kotlinx.serialization through one shared instance.
 * The descriptor lists skipped, size and total as int elements and timestamp as a
 * LongStringSerializer element, all required. serialize writes them in that order. deserialize
 * reads them in any order, sets one mask bit per element and passes the mask to
 * CampaignFeedPaging's checking constructor, the only constructor that class has.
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
import datamodels.samples.LongStringSerializer;

public final class CampaignFeedPagingSerializer implements GeneratedSerializer {
    public static final CampaignFeedPagingSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CampaignFeedPagingSerializer instance = new CampaignFeedPagingSerializer();
        INSTANCE = instance;
        // The count 4 must equal the number of addElement calls, and false marks each element as
        // required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignFeedResponse.CampaignFeedPaging", instance, 4);
        desc.addElement("skipped", false);
        desc.addElement("size", false);
        desc.addElement("total", false);
        desc.addElement("timestamp", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the descriptor: three IntSerializer entries, then the timestamp
        // serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongStringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        KSerializer[] emptyArray = y3.y_2.c;
        return emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CampaignFeedPaging paging = (CampaignFeedPaging) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paging, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, paging.skipped);
        output.encodeIntElement(desc, 1, paging.size);
        output.encodeIntElement(desc, 2, paging.total);
        // Only the timestamp goes through LongStringSerializer; the three ints use primitive int
        // elements.
        output.encodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, paging.timestamp);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The return value is unused, and the loop below reads elements in any order.
        input.decodeSequentially();
        int skipped = 0;
        int size = 0;
        int total = 0;
        long timestamp = 0L;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop. Each index 0 to 3 sets bit 1 << index, so a full read gives 15.
            // Any other index throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    skipped = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    size = input.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    total = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // A repeated timestamp overwrites the earlier value, which is passed in as the
                    // old value.
                    timestamp = ((Number)input.decodeSerializableElement(desc, 3, LongStringSerializer.INSTANCE, timestamp)).longValue();
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Missing ints are still 0 here. The constructor rejects any mask that lacks one of the
        // four bits.
        return new CampaignFeedPaging(seen, skipped, size, total, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
