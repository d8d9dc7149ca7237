/*
 * Converts Paging, a pair of ints skipRecords and pageSize, to and from kotlinx.serialization
 * formats. One shared instance carries a descriptor with two required int elements, named as a
 * member of PostGetContacts. serialize writes both in order. deserialize reads them in any order
 * and tracks which were seen in a bit mask that it passes to the Paging constructor.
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
import dn.served.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PagingSerializer implements GeneratedSerializer {
    public static final PagingSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor, which takes the serializer when it is built.
        PagingSerializer serializer = new PagingSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.onebigsplash.vapt.datamodels.contact.PostGetContacts.Paging",
                serializer,
                2
        );
        PluginGeneratedSerialDescriptor builder = descriptor;
        // Both elements are required; this order gives skipRecords index 0 and pageSize index 1.
        builder.addElement("skipRecords", false);
        builder.addElement("pageSize", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[2];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both slots share the one int serializer.
        serializerArray[0] = intSerializer;
        serializerArray[1] = intSerializer;
        return serializerArray;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Paging self = (Paging) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The ints are written directly as primitives, with no null or default handling.
        output.encodeIntElement(descriptor, 0, self.skipRecords);
        output.encodeIntElement(descriptor, 1, self.pageSize);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        // Both ints start at 0. The mask, not these values, tells the constructor which elements
        // were actually read, so a real 0 and an absent field stay distinguishable.
        int pageSize = 0;
        int number = 0;
        int flag = 1;
        int skipRecords = 0;

        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    flag = 0;
                    break;
                case 0:
                    skipRecords = input.decodeIntElement(descriptor, 0);
                    number |= 0x1;
                    break;
                case 1:
                    pageSize = input.decodeIntElement(descriptor, 1);
                    number |= 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // For input with only pageSize 20, number is 0x2 and skipRecords stays 0; the Paging
        // constructor receives the mask along with the values.
        return new Paging(number, skipRecords, pageSize);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
