package app.apicalls;


import serialization.KSerializer;
import serialization.MissingFieldException;

import descriptors.Descriptor;

import encoding.Decoder;
import encoding.StructureDecoder;
import encoding.ValueReader;
import encoding.ValueWriter;

import serializers.GeneratedSerializer;
import serializers.PluginDescriptor;
import serializers.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for NewsFeedSharingPostBody, which has one required string element, id.
 */
public final class NewsFeedSharingPostBodySerializer implements GeneratedSerializer {
    public static final NewsFeedSharingPostBodySerializer INSTANCE = new NewsFeedSharingPostBodySerializer();
    public static final PluginDescriptor descriptor;

    static {
        // The element count of 1 must match the single index, 0, used in serialize and
        // deserialize.
        PluginDescriptor pluginClassDescriptor = new PluginDescriptor("com.onebigsplash.vapt.apicalls.NewsFeedSharingPostBody", INSTANCE, 1);
        pluginClassDescriptor.addElement("id", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object value) {
        NewsFeedSharingPostBody self = (NewsFeedSharingPostBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(0, self.id, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored, so elements are always read through the index loop below.
        input.decodeSequentially();
        boolean done1 = true;
        String str = null;
        int bitMask0 = 0;
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the structure. Any index other than 0 is rejected with an exception.
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                str = input.decodeStringElement(serialDesc, 0);
                // Bit 0 records that id was read. The constructor fails if the bit is unset.
                bitMask0 |= 1;
            } else {
                throw new MissingFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new NewsFeedSharingPostBody(bitMask0, str);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
}
