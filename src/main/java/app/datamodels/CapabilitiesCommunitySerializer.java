/*
 * Encodes and decodes CapabilitiesCommunity as a structure with one optional boolean element,
 * canView. Encoding drops the element when it is false unless the encoder asks for defaults, so
 * false and absent look the same in the output. Decoding reads the boolean if present, records bit
 * 1 in a mask and passes both to the CapabilitiesCommunity constructor.
 */
package app.datamodels;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CapabilitiesCommunitySerializer implements GeneratedSerializer {
    public static final CapabilitiesCommunitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CapabilitiesCommunitySerializer capabilitiesCommunitySerializer = new CapabilitiesCommunitySerializer();
        INSTANCE = capabilitiesCommunitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesCommunity", capabilitiesCommunitySerializer, 1);
        // Marked optional (true), which is what lets serialize omit a false canView.
        pluginGeneratedSerialDescriptor.addElement("canView", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Single boolean serializer matching index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CapabilitiesCommunity self = (CapabilitiesCommunity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Written when the encoder requests defaults or canView is true; a false value is
        // otherwise left out.
        if (output.shouldEncodeElementDefault(desc, 0) || self.canView) {
            output.encodeBooleanElement(desc, 0, self.canView);
        }

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();

        boolean isRunning = true;
        int elementCounter = 0;
        boolean canViewVal = false; // Default value if decoding is skipped

        while (isRunning) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                isRunning = false;
            } else if (index == 0) {
                // Decode Element 0 (Boolean)
                canViewVal = input.decodeBooleanElement(desc, 0);
                // Bit 1 records that canView was read from the input.
                elementCounter |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // An empty structure yields mask 0 and canViewVal false.
        return new CapabilitiesCommunity(elementCounter, canViewVal);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
