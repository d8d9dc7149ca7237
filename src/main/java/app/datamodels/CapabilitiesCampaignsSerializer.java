/*
 * Converts a two-flag campaign capability value, canManage and canView, to and from a
 * kotlinx.serialization format. The static block builds one descriptor that both directions share
 * and marks both elements optional. The element indexes 0 and 1 used in deserialize and serialize
 * must match the order given there. Decoding collects each flag and a presence mask and passes
 * both to the CapabilitiesCampaigns mask constructor. Encoding leaves out a false flag unless the
 * encoder asks for defaults.
 */
package app.datamodels;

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

public final class CapabilitiesCampaignsSerializer implements GeneratedSerializer {
    public static final CapabilitiesCampaignsSerializer INSTANCE = new CapabilitiesCampaignsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls below; passing true marks each
        // element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.CapabilitiesCampaigns", INSTANCE, 2);
        serialDescriptor.addElement("canManage", true);
        serialDescriptor.addElement("canView", true);
        descriptor = (serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order follows the descriptor: index 0 is canManage and index 1 is canView, both
        // booleans.
        KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The return value of decodeSequentially is not used, so decoding always goes through the
        // index loop below, which accepts elements in any order.
        composite.decodeSequentially();
        // index serves as a loop flag: it starts non-zero and becomes 0 when decodeElementIndex
        // returns -1, meaning no elements remain.
        int index = 1;
        int bitMask = 0;
        boolean canManage = false;
        boolean canView = false;

        while (index != 0) {
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    canManage = composite.decodeBooleanElement(desc, 0);
                    // Mask bits mirror element indexes, bit 0 for canManage and bit 1 for canView;
                    // input holding only canView gives mask 2.
                    bitMask |= 1;
                    break;
                case 1:
                    canView = composite.decodeBooleanElement(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    // An index outside 0..1 fails the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        composite.endStructure(desc);
        // The mask comes first, then the elements in descriptor order.
        return new CapabilitiesCampaigns(bitMask, canManage, canView);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CapabilitiesCampaigns cap = (CapabilitiesCampaigns) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean encodeCanView = false;
        boolean encodeCanManage = false;
        // Elements are written when defaults must be encoded or the value is set.
        if (composite.shouldEncodeElementDefault(desc, 0) || cap.canManage) {
            encodeCanManage = true;
        }

        // Example: with defaults not requested, a false canManage is skipped and a true one is
        // written, so (false, true) produces only canView.
        if (encodeCanManage) {
            composite.encodeBooleanElement(desc, 0, cap.canManage);
        }

        if (composite.shouldEncodeElementDefault(desc, 1) || cap.canView) {
            encodeCanView = true;
        }

        if (encodeCanView) {
            composite.encodeBooleanElement(desc, 1, cap.canView);
        }

        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
