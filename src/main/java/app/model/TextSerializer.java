package app.model;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;


import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for TextBody. Element 0 is text and element 1 is bodyType, matching the indexes used
 * below.
 */
public final class TextSerializer implements GeneratedSerializer {
    public static final TextSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE has to be set before the descriptor that receives it is built. In the other
        // order it would receive null.
        INSTANCE = new TextSerializer();

        // The count 2 must equal the addElement calls below. Text is required and only bodyType
        // may be absent.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.messagebody.MessageBody.Text", INSTANCE, 2);

        pluginDescriptor.addElement("text", false);

        pluginDescriptor.addElement("bodyType", true);

        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {

        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {

        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {


        TextBody value = (TextBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = TextSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.s(0, value.text, descriptor);

        boolean shouldEncodeDefault = output.r(descriptor);

        // bodyType is only written when it differs from the default or defaults are encoded
        int bodyType = value.bodyType;
        // 1 must match the default TextBody assigns when bodyType is absent. Otherwise an omitted
        // value would read back differently.
        if (shouldEncodeDefault || bodyType != 1) {

            output.v(1, bodyType, descriptor);
        }


        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {


        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = TextSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        input.decodeSequentially();

        boolean decoding = true;
        String text = null;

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
                    text = input.decodeStringElement(descriptor, 0);
                    i |= 0x1;
                    break;
                case 1:
                    bodyType = input.decodeIntElement(descriptor, 1);
                    i |= 0x2;
                    break;
                default:
                    // Indexes above 1 abort decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);

        // Arguments follow the constructor's order (seen, bodyType, text), not the element order.
        return new TextBody(i, bodyType, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
