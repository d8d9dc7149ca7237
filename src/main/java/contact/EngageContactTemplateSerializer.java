/*
 * Converts EngageContactTemplate to and from kotlinx.serialization formats through one shared
 * instance. Its descriptor names three required elements in order: templateType, deliveryType and
 * content. The two strings use the string serializer, and content uses the list serializer kept in
 * EngageContactTemplate.childSerializers[2], so both directions handle the list the same way.
 * deserialize records which elements were read in a bit mask and leaves the missing-field check to
 * the class constructor.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class EngageContactTemplateSerializer implements GeneratedSerializer {
    public static final EngageContactTemplateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is made first because the descriptor takes the serializer as an argument.
        EngageContactTemplateSerializer serializer = new EngageContactTemplateSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.onebigsplash.vapt.datamodels.contact.EngageContactTemplate",
                serializer,
                3
        );
        PluginGeneratedSerialDescriptor builder = descriptor;
        // The order here sets indices 0, 1 and 2; false marks each element required.
        builder.addElement("templateType", false);
        builder.addElement("deliveryType", false);
        builder.addElement("content", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 1 share the string serializer, and slot 2 reuses the class's list serializer
        // instead of building another.
        KSerializer[] serializerArray = EngageContactTemplate.childSerializers;
        KSerializer[] serializerArray1 = new KSerializer[3];
        serializerArray1[1] = StringSerializer.INSTANCE;
        serializerArray1[0] = serializerArray1[1];
        serializerArray1[2] = serializerArray[2];
        return serializerArray1;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EngageContactTemplate self = (EngageContactTemplate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.templateType);
        output.encodeStringElement(descriptor, 1, self.deliveryType);
        // Content goes through the same list serializer the decoder uses, with each entry written
        // by TemplateContentSerializer.
        output.encodeSerializableElement(descriptor, 2, EngageContactTemplate.childSerializers[2], self.content);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The array is fetched once before the loop, so every content element is decoded with the
        // same serializer.
        KSerializer[] serializerArray = EngageContactTemplate.childSerializers;
        input.decodeSequentially();

        String templateType = null;
        String deliveryType = null;
        List content = null;
        int number = 0;
        int flag = 1;

        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    flag = 0;
                    break;
                case 0:
                    templateType = input.decodeStringElement(descriptor, 0);
                    number |= 0x1;
                    break;
                case 1:
                    deliveryType = input.decodeStringElement(descriptor, 1);
                    number |= 0x2;
                    break;
                case 2:
                    // The list decoded so far is passed as the previous value, so a repeated
                    // content key is handled by the list serializer itself.
                    content = (List) input.decodeSerializableElement(descriptor, 2, serializerArray[2], content);
                    number |= 0x4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Input lacking content gives a mask of 3 instead of 7, and the constructor then throws a
        // missing-field exception.
        return new EngageContactTemplate(number, templateType, deliveryType, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
