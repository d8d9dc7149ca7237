package app.apicalls;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.BooleanSerializer;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;
import java.util.List;
import builtins.BuiltinHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for StoryPublishRequest. It has five elements: storyId, isShareable and filters are
 * required, and the two dates are optional.
 */
public final class StoryPublishRequestSerializer implements GeneratedSerializer {
    public static final StoryPublishRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StoryPublishRequestSerializer storyPublishRequestSerializer = new StoryPublishRequestSerializer();
        INSTANCE = storyPublishRequestSerializer;
        // Element count 5 and the order of the addElement calls fix the indices 0 to 4 used
        // throughout this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.StoryPublishRequest", storyPublishRequestSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("storyId", false);
        // true marks startDate and endDate as optional, so input without them still decodes, with
        // null dates.
        pluginGeneratedSerialDescriptor.addElement("startDate", true);
        pluginGeneratedSerialDescriptor.addElement("endDate", true);
        pluginGeneratedSerialDescriptor.addElement("isShareable", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = StoryPublishRequest.$childSerializers;

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices. The dates use nullable wrappers because they may
        // be null, and filters reuses the serializer from StoryPublishRequest.
        return new KSerializer[]{stringSerializer, BuiltinHelpers.nullable(stringSerializer), BuiltinHelpers.nullable(stringSerializer), BooleanSerializer.INSTANCE, kSerializerArr[4]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = StoryPublishRequest.$childSerializers;
        beginStructure.decodeSequentially();
        String storyId = null;
        String startDate = null;
        String endDate = null;
        List filters = null;
        boolean reading = true;
        // Each decoded element sets its bit: 1 storyId, 2 startDate, 4 endDate, 8 isShareable, 16
        // filters. With all five present the mask is 31; the required three alone give 25.
        int seenMask = 0;
        // Stays false until read. A missing isShareable is caught by the mask check in
        // StoryPublishRequest, not masked by this default.
        boolean isShareable = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    storyId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    startDate = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, startDate);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    endDate = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, endDate);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    isShareable = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    filters = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], filters);
                    seenMask |= 16;
                } else {
                    // Unknown indices abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = false;
            }
        }

        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new StoryPublishRequest(seenMask, storyId, startDate, endDate, isShareable, filters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoryPublishRequest value = (StoryPublishRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.s(0, value.storyId, pluginGeneratedSerialDescriptor);

        // A non-null startDate is always written. A null one is written only when the encoder's
        // first check passes; otherwise it is left out.
        if (beginStructure.r(pluginGeneratedSerialDescriptor) || value.startDate != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.startDate);
        }
        // Same rule as startDate.
        if (beginStructure.r(pluginGeneratedSerialDescriptor) || value.endDate != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.endDate);
        }
        // Required elements are always written, in index order.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, value.isShareable);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, StoryPublishRequest.$childSerializers[4], value.filters);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
