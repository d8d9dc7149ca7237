/*
 * Encodes and decodes CapabilitiesPreview as a structure with one optional boolean element,
 * canView, at index 0. A descriptor built once in the static block is shared by serialize,
 * deserialize and getDescriptor. deserialize loops over the element indexes the decoder returns
 * and notes element 0 in a bit mask. It then builds the result through CapabilitiesPreview's mask
 * constructor.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class CapabilitiesPreviewSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor receives the
     * serializer object itself rather than null.
     */
    public static final CapabilitiesPreviewSerializer INSTANCE = new CapabilitiesPreviewSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesPreview", INSTANCE, 1);
        // This name is the key used in the encoded form, so changing it changes what input is
        // read. The true flag marks the element as optional.
        pluginGeneratedSerialDescriptor.addElement("canView", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order, here a boolean for canView.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CapabilitiesPreview capabilitiesPreview = (CapabilitiesPreview) obj;
        // Null arguments are rejected before the structure is opened.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesPreview, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // the optional element is written only when defaults are encoded or it differs from its default
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || capabilitiesPreview.canView) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, capabilitiesPreview.canView);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean continueDecoding = true;
        int seenFields = 0;
        // canView starts at false, so input without canView keeps the default. The mask tells the
        // constructor whether the element was read.
        boolean canView = false;
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                continueDecoding = false;
            } else if (decodeElementIndex == 0) {
                canView = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            } else {
                // An index other than 0 is rejected with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is 1 when canView was read and 0 otherwise.
        return new CapabilitiesPreview(seenFields, canView);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
