/*
 * Encodes and decodes CommunityLevelOptions as a structure with a single required element,
 * options. childSerializers, deserialize and serialize all read the list serializer from
 * CommunityLevelOptions.serializers[0], so the three agree on how the list is written. The static
 * block creates the single INSTANCE and its descriptor.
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
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CommunityLevelOptionsSerializer implements GeneratedSerializer {
    public static final CommunityLevelOptionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommunityLevelOptionsSerializer communityLevelOptionsSerializer = new CommunityLevelOptionsSerializer();
        INSTANCE = communityLevelOptionsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CommunityLevelOptions", communityLevelOptionsSerializer, 1);
        // false makes options required, so the descriptor lists it as non-optional.
        serialDescriptor.addElement("options", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CommunityLevelOptions.serializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        KSerializer[] serializers = CommunityLevelOptions.serializers;
        // Its result is ignored; the loop below always drives decoding by element index.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // Bit 1 is set once options has been read. The mask goes to the CommunityLevelOptions
        // constructor, so an input without options passes 0.
        int i = 0;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The list read so far is passed as the previous value, so a repeated options key
                // sees it.
                list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, serializers[0], list);
                i |= 1;
            } else {
                // Only index 0 exists; any other index aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new CommunityLevelOptions(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityLevelOptions communityLevelOptions = (CommunityLevelOptions) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(communityLevelOptions, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // options is always written, whatever its content.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, CommunityLevelOptions.serializers[0], communityLevelOptions.options);
        compositeEncoder.endStructure(descriptor2);
    }
}
