package app.apicalls;

import builtins.BuiltinHelpers;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import serializers.GeneratedSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

/**
 * Serializer for StoryRescheduleRequest. storyId and startDate are required, and endDate at index
 * 2 is optional.
 */
public final class StoryRescheduleRequestSerializer implements GeneratedSerializer {
    public static final StoryRescheduleRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StoryRescheduleRequestSerializer storyRescheduleRequestSerializer = new StoryRescheduleRequestSerializer();
        INSTANCE = storyRescheduleRequestSerializer;
        // The element count 3 must match the addElement calls below, and each element's index
        // follows the order it is added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.StoryRescheduleRequest", storyRescheduleRequestSerializer, 3);
        serialDescriptor.addElement("storyId", false);
        serialDescriptor.addElement("startDate", false);
        // true marks endDate optional, so it may be absent when decoding.
        serialDescriptor.addElement("endDate", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinHelpers.nullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(ValueReader encoder, Object obj) {
        StoryRescheduleRequest value = (StoryRescheduleRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        output.encodeStringElement(0, value.storyId, desc);
        output.encodeStringElement(1, value.startDate, desc);
        // The optional end date is written when set or when defaults are encoded.
        if (output.shouldEncodeElementDefault(desc) || value.endDate != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.endDate);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String storyId = null;
        String startDate = null;
        // endDate stays null unless element 2 is read.
        String endDate = null;
        boolean reading = true;
        // Bit i is set when element i is read. For example, storyId and endDate alone give 1 | 4 =
        // 5.
        int seenFields = 0;
        // Elements may arrive in any order. -1 ends the loop, and any index above 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                storyId = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                startDate = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                endDate = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, endDate);
                seenFields |= 4;
            }
        }
        input.endStructure(desc);
        // The constructor requires bits 0 and 1. With 5 it raises the missing-field error because
        // startDate was never read.
        return new StoryRescheduleRequest(seenFields, storyId, startDate, endDate);
    }
}
