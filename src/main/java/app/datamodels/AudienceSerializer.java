/*
 * Writes and reads an audience as a structure of three required elements: two strings and a filter
 * list. The descriptor's addElement order fixes indices 0, 1 and 2, and both serialize and
 * deserialize use them. The list serializer comes from slot 2 of the audience class's
 * childSerializers. Decoding accepts elements in any order and sets one mask bit per element seen.
 * It hands the mask to the audience decoding constructor, which rejects input lacking any of the
 * three.
 */
package app.datamodels;

import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;
import app.helpers.y_2;

public final class AudienceSerializer implements GeneratedSerializer {
    public static final AudienceSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AudienceSerializer audienceSerializer = new AudienceSerializer();
        INSTANCE = audienceSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.Audience", audienceSerializer, 3);
        classDescriptorBuilder.addElement("audienceId", false);
        classDescriptorBuilder.addElement("friendlyName", false);
        classDescriptorBuilder.addElement("messageFilters", false);
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // Strings use the built-in string serializer directly; only the list serializer comes from
        // the data class.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Audience.childSerializers[2]};
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return y_2.c;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        Audience audience = (Audience) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audience, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        // The output follows the order of these calls: id, name, then filters.
        beginStructure.encodeStringElement(classDescriptorBuilder, 0, audience.audienceId);
        beginStructure.encodeStringElement(classDescriptorBuilder, 1, audience.friendlyName);
        beginStructure.encodeSerializableElement(classDescriptorBuilder, 2, Audience.childSerializers[2], audience.messageFilters);
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        KSerializer[] kSerializerArr = Audience.childSerializers;
        // Its result is ignored; the loop below reads by index, so the input order need not match
        // the descriptor.
        beginStructure.decodeSequentially();
        List messageFilters = null;
        boolean reading = true;
        String audienceId = null;
        String friendlyName = null;
        // One bit per element that was read
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                audienceId = beginStructure.decodeStringElement(classDescriptorBuilder, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Index 2 is the only one left once 0 and 1 are ruled out. Anything else, such as
                // 3, raises UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If the element repeats, the list decoded earlier is passed back as the previous
                // value.
                messageFilters = (List) beginStructure.decodeSerializableElement(classDescriptorBuilder, 2, kSerializerArr[2], messageFilters);
                i |= 4;
            } else {
                friendlyName = beginStructure.decodeStringElement(classDescriptorBuilder, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        // Example: an id and a name but no filters gives i = 3. Since 3 & 7 is not 7, the
        // constructor rejects it.
        return new Audience(i, audienceId, friendlyName, messageFilters);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
