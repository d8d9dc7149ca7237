package app.model;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;


import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for ArrayBody. Element 0 is body and element 1 is bodyType, and every index used in
 * serialize and deserialize depends on that order.
 */
public final class ArraySerializer implements GeneratedSerializer {
    public static final ArraySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE has to be assigned before the descriptor is built, because the descriptor is
        // given INSTANCE. In the other order it would receive null.
        INSTANCE = new ArraySerializer();

        // The count 2 must equal the number of addElement calls below. Only bodyType is marked
        // optional, so a missing body is rejected.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.messagebody.MessageBody.Array", INSTANCE, 2);

        pluginDescriptor.addElement("body", false);

        pluginDescriptor.addElement("bodyType", true);

        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {

        // Slot 0 is the list serializer that ArrayBody holds, so encoding and decoding share one
        // instance.
        return new KSerializer[]{ArrayBody.childSerializers[0], IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {

        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {


        ArrayBody value = (ArrayBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = ArraySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeSerializableElement(
                descriptor,
                0,
                ArrayBody.childSerializers[0],
                value.body);

        boolean shouldEncodeDefault = output.r(descriptor);

        // bodyType is only written when it differs from the default or defaults are encoded
        int bodyType = value.bodyType;
        // 6 must stay equal to the default ArrayBody assigns when bodyType is absent. Otherwise an
        // omitted value would read back as a different number.
        if (shouldEncodeDefault || bodyType != 6) {

            output.v(1, bodyType, descriptor);
        }


        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {


        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = ArraySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        KSerializer[] childSerializers = ArrayBody.childSerializers;

        input.decodeSequentially();

        boolean decoding = true;
        List body = null;

        int bodyType = 0;
        // bit n is set once element n has been read
        int i = 0;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor);

            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The earlier body is passed in as the old value, so a repeated index 0
                    // receives the list decoded before it.
                    body = (List) input.decodeSerializableElement(descriptor, 0, childSerializers[0], body);
                    i |= 0x1;
                    break;
                case 1:
                    bodyType = input.decodeIntElement(descriptor, 1);
                    i |= 0x2;
                    break;
                default:
                    // Any index above 1 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);

        // A missing body makes the constructor throw, and a missing bodyType becomes 6.
        return new ArrayBody(i, body, bodyType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
