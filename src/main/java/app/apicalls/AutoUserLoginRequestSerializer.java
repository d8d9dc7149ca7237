package app.apicalls;


import serialization.KSerializer;
import serialization.MissingFieldException;

import descriptors.Descriptor;

import encoding.Decoder;
import encoding.StructureDecoder;
import encoding.ValueReader;
import encoding.ValueWriter;

import serializers.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.PluginDescriptor;
import serializers.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for AutoUserLoginRequest. Element 0 is the int userId and element 1 is the string
 * redirectUri; both are required.
 */
public final class AutoUserLoginRequestSerializer implements GeneratedSerializer {
    public static final AutoUserLoginRequestSerializer INSTANCE = new AutoUserLoginRequestSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // The order of the elements here fixes indexes 0 and 1, which serialize and deserialize
        // use.
        PluginDescriptor pluginClassDescriptor = new PluginDescriptor("com.onebigsplash.vapt.apicalls.AutoUserLoginAPI.RequestData", INSTANCE, 2);
        pluginClassDescriptor.addElement("userId", false);
        pluginClassDescriptor.addElement("redirectUri", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object value) {
        AutoUserLoginRequest self = (AutoUserLoginRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(0, self.userId, serialDesc);
        output.encodeStringElement(1, self.redirectUri, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored, so elements are always read through the index loop.
        input.decodeSequentially();
        String str = null;
        boolean done1 = true;
        int bitMask0 = 0;
        // userId starts at 0, but the constructor rejects the result unless bit 0 is set, so this
        // default never survives.
        int userId = 0;
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                userId = input.decodeIntElement(serialDesc, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                str = input.decodeStringElement(serialDesc, 1);
                // Both bits must be set (mask 3) or the constructor fails. For example, input with
                // only userId gives mask 1.
                bitMask0 |= 2;
            } else {
                throw new MissingFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new AutoUserLoginRequest(bitMask0, userId, str);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor elements: the int serializer first, then the string
        // serializer.
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = IntSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        return kSerializerArr;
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
