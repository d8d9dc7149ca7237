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
 * Serializer for VideoBody with three elements: uri at 0, thumbnailUri at 1 and bodyType at 2.
 */
public final class VideoSerializer implements GeneratedSerializer {
    public static final VideoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE has to be set before the descriptor that receives it is built. In the other
        // order it would receive null.
        INSTANCE = new VideoSerializer();

        // The count 3 must equal the addElement calls below. Both URIs are required, and only
        // bodyType may be absent.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.messagebody.MessageBody.Video", INSTANCE, 3);

        pluginDescriptor.addElement("uri", false);

        pluginDescriptor.addElement("thumbnailUri", false);

        pluginDescriptor.addElement("bodyType", true);

        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {

        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {

        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {


        VideoBody value = (VideoBody) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = VideoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.s(0, value.uri, descriptor);

        output.s(1, value.thumbnailUri, descriptor);

        boolean shouldEncodeDefault = output.r(descriptor);

        // bodyType is only written when it differs from the default or defaults are encoded
        int bodyType = value.bodyType;
        // 3 is VideoBody's default bodyType. Keep both in step, or an omitted value would decode
        // as something else.
        if (shouldEncodeDefault || bodyType != 3) {

            // The index is 2 because bodyType comes after the two string elements.
            output.v(2, bodyType, descriptor);
        }


        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {


        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = VideoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        input.decodeSequentially();

        boolean decoding = true;
        String uri = null;
        String thumbnailUri = null;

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
                    uri = input.decodeStringElement(descriptor, 0);
                    i |= 0x1;
                    break;
                case 1:
                    thumbnailUri = input.decodeStringElement(descriptor, 1);
                    i |= 0x2;
                    break;
                case 2:
                    bodyType = input.decodeIntElement(descriptor, 2);
                    // The bits are 0x1 for uri, 0x2 for thumbnailUri and 0x4 for bodyType. For
                    // example, reading all three gives 7.
                    i |= 0x4;
                    break;
                default:
                    // Indexes above 2 abort decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);

        // A missing uri or thumbnailUri throws in the constructor, and a missing bodyType becomes
        // 3.
        return new VideoBody(i, bodyType, uri, thumbnailUri);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
