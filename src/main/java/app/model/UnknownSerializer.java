package app.model;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;


import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for UnknownBody. Its single element, bodyType, is required and is written every time.
 */
public final class UnknownSerializer implements GeneratedSerializer {
    public static final UnknownSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE has to be set before the descriptor built from it. In the other order null
        // would be passed.
        INSTANCE = new UnknownSerializer();

        // The count 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.messagebody.MessageBody.Unknown", INSTANCE, 1);

        // Unlike the other bodies this element is not optional, so there is no default value to
        // omit.
        pluginDescriptor.addElement("bodyType", false);

        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {

        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {

        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {


        UnknownBody value = (UnknownBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = UnknownSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Written unconditionally, because there is no default against which to skip it.
        output.v(0, value.bodyType, descriptor);


        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {


        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = UnknownSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        input.decodeSequentially();

        boolean decoding = true;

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
                    bodyType = input.decodeIntElement(descriptor, 0);
                    i |= 0x1;
                    break;
                default:
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);

        // If bodyType was never read, seen is 0 and the constructor throws.
        return new UnknownBody(i, bodyType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
