/*
 * Encodes and decodes NewsFeedSharingPostBody for kotlinx.serialization as a structure with one
 * string element, id, at index 0. Encoding writes that element between beginStructure and
 * endStructure. Decoding reads indices until the end marker, sets bit 0 when id appears, and
 * passes the mask and value to the body's mask constructor, which rejects a missing id. The static
 * descriptor holds the element name and index.
 */
package app.apicalls;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedSharingPostBodySerializer implements GeneratedSerializer {
    public static final NewsFeedSharingPostBodySerializer INSTANCE = new NewsFeedSharingPostBodySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The fixed serial name does not follow the Java class name. The 1 is the element count.
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.NewsFeedSharingPostBody", INSTANCE, 1);
        // false makes id required, and as the only element it gets index 0.
        pluginClassDescriptor.addElement("id", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NewsFeedSharingPostBody self = (NewsFeedSharingPostBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.id);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean done1 = true;
        String str = null;
        int bitMask0 = 0;
        // Runs until decodeElementIndex returns -1. A repeated id overwrites the earlier one.
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                str = input.decodeStringElement(serialDesc, 0);
                bitMask0 |= 1;
            } else {
                // Any index other than 0 is undeclared and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Example: an empty structure leaves mask 0 and str null, so the constructor throws a
        // missing-field error.
        return new NewsFeedSharingPostBody(bitMask0, str);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
}
