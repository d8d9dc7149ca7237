/*
 * Converts UrisResponse to and from kotlinx.serialization form as a structure whose one element,
 * uris, is a list of strings. deserialize reads until the decoder reports the end and tracks in a
 * bit mask whether uris arrived. The UrisResponse constructor then rejects input without it.
 * serialize writes the list with the serializer held in UrisResponse.childSerializers. The static
 * block sets INSTANCE before building the descriptor around it.
 */
package models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UrisResponseSerializer implements GeneratedSerializer {
    public static final UrisResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call, taking the list serializer from
        // UrisResponse so both classes share one instance.
        return new KSerializer[]{UrisResponse.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] kSerializerArr = UrisResponse.childSerializers;
        beginStructure.decodeSequentially();
        List list = null;
        int i = 0;
        boolean z = true;
        // Stops when decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // A repeated uris element is decoded with the earlier list passed as the previous
                // value, and the same bit is set again.
                list = (List) beginStructure.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], list);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // When the input has no uris element, i is 0 and list is null, so the constructor refuses
        // them.
        return new UrisResponse(i, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UrisResponseSerializer urisResponseSerializer = new UrisResponseSerializer();
        INSTANCE = urisResponseSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.responsemodels.UrisResponse", urisResponseSerializer, 1);
        // The key uris is index 0 in both directions and is marked not optional.
        classDescriptor.addElement("uris", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UrisResponse value = (UrisResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeSerializableElement(serialDesc, 0, UrisResponse.childSerializers[0], value.uris);
        beginStructure.endStructure(serialDesc);
    }
}
