package app.auth2;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for PostData with two required string elements: index 0 is subscriber and index 1 is
 * token. Every method here depends on that order.
 */
public final class PostDataSerializer implements GeneratedSerializer {
    public static final PostDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PostDataSerializer postDataSerializer = new PostDataSerializer();
        INSTANCE = postDataSerializer;
        // The count 2 must equal the addElement calls below. Passing false marks both elements as
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.subscriptions.PostData", postDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("subscriber", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the element indices, so both subscriber and token use the string
        // serializer.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AppUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PostData value = (PostData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order, 0 and then 1.
        beginStructure.encodeStringElement(0, value.subscriber, pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(1, value.token, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String str3 = null;
        String str4 = null;
        // Bit 1 marks "subscriber" as read, bit 2 marks "token"
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // A value of -1 means no elements remain. Any index other than 0 or 1 throws rather
            // than being skipped.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // A repeated element overwrites the earlier value and sets the same bit again.
                str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Missing fields are not checked here. The constructor rejects any mask other than 3, so
        // reading only subscriber gives 1 and fails.
        return new PostData(i2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
