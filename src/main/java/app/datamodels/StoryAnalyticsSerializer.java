/*
 * Encodes and decodes StoryAnalytics as two required string elements, displayName at index 0 and
 * value at index 1. The static block builds the shared descriptor, and serialize writes both
 * strings in index order. deserialize collects them into locals, records each in a bit mask, and
 * hands the mask and both strings to StoryAnalytics' constructor.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class StoryAnalyticsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized ahead of the static block, so the descriptor is constructed with the
     * serializer rather than null.
     */
    public static final StoryAnalyticsSerializer INSTANCE = new StoryAnalyticsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.StoryLinkStatistics.StoryAnalytics", INSTANCE, 2);
        // false marks both elements as required. Their order here fixes the indexes 0 and 1 used
        // in the other methods.
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same string serializer serves both elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoryAnalytics storyAnalytics = (StoryAnalytics) obj;
        // A null encoder or value fails here before the structure is opened.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(storyAnalytics, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both strings are written every time, since neither element is optional.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, storyAnalytics.displayName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, storyAnalytics.value);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String displayName = null;
        String value = null;
        // Bit 1 marks displayName and bit 2 marks value. For example, input with only value ends
        // with mask 2 and displayName still null.
        int seenFields = 0;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop, and indexes other than 0 and 1 throw UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    displayName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    value = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                continueDecoding = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow element order: the mask, then displayName, then value.
        return new StoryAnalytics(seenFields, displayName, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
