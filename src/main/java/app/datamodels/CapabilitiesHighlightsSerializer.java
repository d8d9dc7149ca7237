/*
 * Encodes and decodes CapabilitiesHighlights as a structure of three booleans, canView,
 * canBroadcast and canFilter, each registered as optional. The static block builds the single
 * INSTANCE and its descriptor. deserialize reads elements in whatever order the decoder reports
 * them and records which arrived in a bitmask for the CapabilitiesHighlights constructor.
 * serialize leaves out false values unless the format asks for defaults.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CapabilitiesHighlightsSerializer implements GeneratedSerializer {
    public static final CapabilitiesHighlightsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CapabilitiesHighlightsSerializer capabilitiesHighlightsSerializer = new CapabilitiesHighlightsSerializer();
        INSTANCE = capabilitiesHighlightsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesHighlights", capabilitiesHighlightsSerializer, 3);
        // Passing true marks each element as optional, so the input may omit any of the three.
        serialDescriptor.addElement("canView", true);
        serialDescriptor.addElement("canBroadcast", true);
        serialDescriptor.addElement("canFilter", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must match element indices 0, 1 and 2 in the descriptor.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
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
        // The result is not used; elements are always pulled one at a time through
        // decodeElementIndex.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // An element missing from the input stays false here, with its mask bit clear.
        boolean canView = false;
        boolean canBroadcast = false;
        boolean canFilter = false;
        // Mask of elements seen: canView sets 1, canBroadcast 2 and canFilter 4, so an input with
        // only canFilter gives 4.
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                canView = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                i |= 1;
            } else if (index == 1) {
                canBroadcast = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                i |= 2;
            } else if (index == 2) {
                canFilter = compositeDecoder.decodeBooleanElement(descriptor2, 2);
                i |= 4;
            } else {
                // Indices above 2 have no matching field, so decoding fails.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new CapabilitiesHighlights(i, canView, canBroadcast, canFilter);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CapabilitiesHighlights capabilitiesHighlights = (CapabilitiesHighlights) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesHighlights, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A flag is written when the format wants defaults or when the flag is true. With canView
        // false, canBroadcast true, canFilter false and defaults off, only canBroadcast is
        // emitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || capabilitiesHighlights.canView) {
            compositeEncoder.encodeBooleanElement(descriptor2, 0, capabilitiesHighlights.canView);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || capabilitiesHighlights.canBroadcast) {
            compositeEncoder.encodeBooleanElement(descriptor2, 1, capabilitiesHighlights.canBroadcast);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || capabilitiesHighlights.canFilter) {
            compositeEncoder.encodeBooleanElement(descriptor2, 2, capabilitiesHighlights.canFilter);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
