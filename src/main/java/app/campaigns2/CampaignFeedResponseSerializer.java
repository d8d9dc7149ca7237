/*
 * Serializes CampaignFeedResponse for kotlinx.serialization through one shared instance. Its
 * descriptor has two required elements, records then paging. records use the list serializer kept
 * in CampaignFeedResponse.childSerializers, and paging is handed to CampaignFeedPagingSerializer.
 * Decoding a response therefore also runs that class's mask check on the nested paging object.
 * deserialize collects both elements in any order and passes a two-bit mask to the response's
 * constructor.
 */
package app.campaigns2;

import java.util.List;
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

public final class CampaignFeedResponseSerializer implements GeneratedSerializer {
    public static final CampaignFeedResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CampaignFeedResponseSerializer instance = new CampaignFeedResponseSerializer();
        INSTANCE = instance;
        // The element count 2 must match the two addElement calls, and both elements are required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignFeedResponse", instance, 2);
        desc.addElement("records", false);
        desc.addElement("paging", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] responseSerializers = CampaignFeedResponse.childSerializers;
        // Slot 0 comes from the shared array. Slot 1 is named directly because the shared array
        // holds null there.
        return new KSerializer[]{responseSerializers[0], CampaignFeedPagingSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        KSerializer[] emptyArray = y3.y_2.c;
        return emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CampaignFeedResponse response = (CampaignFeedResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each record is written through the CampaignFeedItemSerializer wrapped by that list
        // serializer.
        output.encodeSerializableElement(desc, 0, CampaignFeedResponse.childSerializers[0], response.records);
        output.encodeSerializableElement(desc, 1, CampaignFeedPagingSerializer.INSTANCE, response.paging);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = CampaignFeedResponse.childSerializers;
        // The result is ignored, and the loop reads elements in any order.
        input.decodeSequentially();
        List records = null;
        CampaignFeedPaging paging = null;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop, index 0 sets bit 1 and index 1 sets bit 2. Any other index throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    records = (List)input.decodeSerializableElement(desc, 0, childSerializers[0], records);
                    seen |= 1;
                    break;
                case 1:
                    // A nested paging object that lacks any field throws from CampaignFeedPaging's
                    // constructor before this assignment happens.
                    paging = (CampaignFeedPaging)input.decodeSerializableElement(desc, 1, CampaignFeedPagingSerializer.INSTANCE, paging);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // The constructor throws unless both bits are set, giving a mask of 3.
        return new CampaignFeedResponse(seen, records, paging);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
