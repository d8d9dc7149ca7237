/*
 * Converts CampaignEditBody to and from any kotlinx.serialization format through one shared
 * instance. The descriptor is built once in the static block and fixes the element order
 * campaignId, contents, from, to; that order is the index used by serialize and deserialize.
 * serialize writes the four elements in index order. deserialize reads elements in whatever order
 * the decoder reports, records each arrival in a bitmask and hands that mask to CampaignEditBody's
 * checking constructor.
 */
package app.campaigns2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import datamodels.samples.LongStringSerializer;

public final class CampaignEditBodySerializer implements GeneratedSerializer {
    public static final CampaignEditBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CampaignEditBodySerializer instance = new CampaignEditBodySerializer();
        INSTANCE = instance;
        // The element count 4 must match the addElement calls below. Each false marks the element
        // as not optional, so decoded input must contain all four.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.campaigns.CampaignEditBody", instance, 4);
        desc.addElement("campaignId", false);
        desc.addElement("contents", false);
        desc.addElement("from", false);
        desc.addElement("to", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] bodySerializers = CampaignEditBody.childSerializers;
        // Entries follow the descriptor order. to is wrapped as nullable so that a null end value
        // can be written and read.
        return new KSerializer[]{StringSerializer.INSTANCE, bodySerializers[1], LongStringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongStringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        KSerializer[] emptyArray = y3.y_2.c;
        return emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CampaignEditBody body = (CampaignEditBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(body, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, body.campaignId);
        // Uses the same list serializer instance that childSerializers() reports for slot 1.
        output.encodeSerializableElement(desc, 1, CampaignEditBody.childSerializers[1], body.contents);
        output.encodeSerializableElement(desc, 2, LongStringSerializer.INSTANCE, body.from);
        // The nullable variant lets body.to be null. from is a primitive long that is boxed on the
        // line above, so it is never null.
        output.encodeNullableSerializableElement(desc, 3, LongStringSerializer.INSTANCE, body.to);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = CampaignEditBody.childSerializers;
        // The return value is not used, and the index loop below reads elements in any order.
        input.decodeSequentially();
        String campaignId = null;
        List contents = null;
        long from = 0L;
        Long to = null;
        // One bit per element that was read
        int seen = 0;
        boolean reading = true;

        while(reading) {
            // -1 means the decoder has no more elements and 0 to 3 are descriptor positions. Any
            // other value raises UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            // The previous value is passed in. If the same element appears twice,
                            // the later read overwrites it and the bit is simply set again.
                            to = (Long)input.decodeNullableSerializableElement(desc, 3, LongStringSerializer.INSTANCE, to);
                            seen |= 8;
                        } else {
                            from = ((Number)input.decodeSerializableElement(desc, 2, LongStringSerializer.INSTANCE, from)).longValue();
                            seen |= 4;
                        }
                    } else {
                        contents = (List)input.decodeSerializableElement(desc, 1, childSerializers[1], contents);
                        seen |= 2;
                    }
                } else {
                    campaignId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(desc);
        // Missing elements still hold their start values here (null or 0). The mask check in the
        // constructor catches them, not this method.
        return new CampaignEditBody(seen, campaignId, contents, from, to);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
