/*
 * Converts LeaderboardsRequestBody objects to and from a structure of three required elements:
 * activityHighlightId, timeperiod and filters. The two strings use the plain string serializer.
 * filters uses the list serializer stored at slot 2 of LeaderboardsRequestBody.childSerializers,
 * so encoding and decoding share it. deserialize records one mask bit per element read and passes
 * the mask with the values to the model constructor.
 */
package app.datamodels;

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
import kotlinx.serialization.internal.StringSerializer;

public final class LeaderboardsRequestBodySerializer implements GeneratedSerializer {
    public static final LeaderboardsRequestBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new LeaderboardsRequestBodySerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.LeaderboardsRequestBody", instance, 3);
        serialDescriptor.addElement("activityHighlightId", false);
        // The wire name is timeperiod with a lowercase p, while the model field is timePeriod.
        // Renaming either side breaks the mapping.
        serialDescriptor.addElement("timeperiod", false);
        serialDescriptor.addElement("filters", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] childSerializers = LeaderboardsRequestBody.childSerializers;
        final StringSerializer a = StringSerializer.INSTANCE;
        // Slot 2 comes from LeaderboardsRequestBody, so the same filters serializer is used here,
        // in serialize and in deserialize.
        return new KSerializer[] { a, a, childSerializers[2] };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final LeaderboardsRequestBody obj = (LeaderboardsRequestBody)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        final PluginGeneratedSerialDescriptor descriptor = LeaderboardsRequestBodySerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, obj.activityHighlightId);
        output.encodeStringElement(descriptor, 1, obj.timePeriod);
        output.encodeSerializableElement(descriptor, 2, LeaderboardsRequestBody.childSerializers[2], obj.filters);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = LeaderboardsRequestBodySerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = LeaderboardsRequestBody.childSerializers;
        // The return value is ignored, so decoding always goes through the index loop.
        input.decodeSequentially();
        boolean bl = true;
        // Bits 1, 2 and 4 mark activityHighlightId, timeperiod and filters. A full input gives 7,
        // and an input without filters gives 3 with list still null.
        int seenMask = 0;
        List list = null;
        String activityHighlightId = null;
        String timePeriod = null;
        while (bl) {
            // -1 ends the loop, and indexes above 2 throw UnknownFieldException.
            final int h0 = input.decodeElementIndex(descriptor);
            if (h0 == -1) {
                bl = false;
            } else if (h0 == 0) {
                seenMask |= 1;
                activityHighlightId = input.decodeStringElement(descriptor, 0);
            } else if (h0 == 1) {
                seenMask |= 2;
                timePeriod = input.decodeStringElement(descriptor, 1);
            } else {
                if (h0 != 2) {
                    throw new UnknownFieldException(h0);
                }
                seenMask |= 4;
                // The cast assumes the slot-2 serializer yields a List. The previous list is
                // passed in, so a repeated key sees the earlier result.
                list = (List)input.decodeSerializableElement(descriptor, 2, childSerializers[2], list);
            }
        }
        input.endStructure(descriptor);
        return new LeaderboardsRequestBody(seenMask, activityHighlightId, timePeriod, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LeaderboardsRequestBodySerializer.descriptor;
    }
}
