/*
 * Converts a filter group, made of an id, a name and an integer order, to and from a
 * kotlinx.serialization format. All three elements are required in the descriptor and are always
 * written when encoding. Decoding walks the element indexes the decoder reports, fills local
 * values and builds a presence mask. It passes the mask and values to the FilterGroup mask
 * constructor. Both directions use indexes in the descriptor order: id, name, order.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FilterGroupSerializer implements GeneratedSerializer {
    public static final FilterGroupSerializer INSTANCE = new FilterGroupSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Three elements are added, each with false, so none is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.FilterGroup", INSTANCE, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("order", false);
        descriptor = (serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer serves id and name; order uses the int serializer.
        KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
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
        composite.decodeSequentially();
        boolean decoding = true;
        int mask = 0;
        String id = null;
        String name = null;
        // order starts at 0 and stays 0 if the element never arrives; mask bit 4 then stays clear,
        // so an absent order can be told from a decoded zero.
        int order = 0;

        while (decoding) {
            int elementIndex = composite.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    // Bits 1, 2 and 4 mark id, name and order; a complete input gives mask 7.
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    order = composite.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        composite.endStructure(desc);
        // Arguments go in the order mask, order, id, name, which differs from the descriptor
        // order, so they must not be reordered to match it.
        return new FilterGroup(mask, order, id, name);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FilterGroup group = (FilterGroup) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Every element is written unconditionally, in descriptor order.
        composite.encodeStringElement(desc, 0, group.id);
        composite.encodeStringElement(desc, 1, group.name);
        composite.encodeIntElement(desc, 2, group.order);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
