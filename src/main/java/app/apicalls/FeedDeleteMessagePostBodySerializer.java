package app.apicalls;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for FeedDeleteMessagePostBody, with one required string element at index 0.
 */
public final class FeedDeleteMessagePostBodySerializer implements GeneratedSerializer {
    public static final FeedDeleteMessagePostBodySerializer INSTANCE = new FeedDeleteMessagePostBodySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.FeedDeleteMessagePostBody", INSTANCE, 1);
        // The encoded key is "MessageId" with a capital M while the field is messageId. Changing
        // this string changes the key that is written and expected.
        pluginGeneratedSerialDescriptor.addElement("MessageId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedDeleteMessagePostBody value = (FeedDeleteMessagePostBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.s(0, value.messageId, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String messageId = null;
        // Bit 0 marks MessageId as read; FeedDeleteMessagePostBody's mask constructor receives
        // this mask.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                messageId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Unknown indices abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new FeedDeleteMessagePostBody(seenMask, messageId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
