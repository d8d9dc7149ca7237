package app.apicalls;

import app.datamodels.StoryLink;
import app.datamodels.StoryLinkSerializer;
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
 * Serializer for RemoveStoryLinkRequest. storyId is at index 0 and a StoryLink is at index 1; both
 * are non-optional.
 */
public final class RemoveStoryLinkRequestSerializer implements GeneratedSerializer {
    public static final RemoveStoryLinkRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RemoveStoryLinkRequestSerializer removeStoryLinkRequestSerializer = new RemoveStoryLinkRequestSerializer();
        INSTANCE = removeStoryLinkRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.RemoveStoryLinkRequest", removeStoryLinkRequestSerializer, 2);
        serialDescriptor.addElement("storyId", false);
        // The serialized key is "Link", which differs from the field name link. Changing it
        // changes what is written and accepted.
        serialDescriptor.addElement("Link", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StoryLinkSerializer.INSTANCE};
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
        RemoveStoryLinkRequest value = (RemoveStoryLinkRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        output.encodeStringElement(0, value.storyId, desc);
        // The nested StoryLink is written through StoryLinkSerializer, so its shape follows that
        // serializer.
        output.encodeSerializableElement(desc, 1, StoryLinkSerializer.INSTANCE, value.link);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        StoryLink storyLink = null;
        String storyId = null;
        boolean reading = true;
        int seenFields = 0;
        // Elements may arrive in any order. -1 ends the loop, and any index above 1 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                storyId = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                storyLink = (StoryLink) input.decodeSerializableElement(desc, 1, StoryLinkSerializer.INSTANCE, storyLink);
                seenFields |= 2;
            }
        }
        input.endStructure(desc);
        // seenFields records which elements were read. 3 means both, and 1 means only storyId.
        return new RemoveStoryLinkRequest(seenFields, storyId, storyLink);
    }
}
