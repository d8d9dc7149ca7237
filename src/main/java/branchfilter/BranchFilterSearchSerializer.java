package branchfilter;

import app.classpath.SerialDescriptor;
import app.datamodels.Paging;
import app.datamodels.PagingSerializer;
import common.SerializerArrays;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;
import internal.GeneratedSerializer;
import serializers.PluginGeneratedSerialDescriptor;

/**
 * Serializer for BranchFilterSearch. Index 0 is paging and index 1 is records. Those indexes must
 * match the addElement order in the static block and the slots of
 * BranchFilterSearch.typeSerializers.
 */
public final class BranchFilterSearchSerializer implements GeneratedSerializer {

    public static final BranchFilterSearchSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Slot 1 comes from BranchFilterSearch.typeSerializers, so encode, decode and the child
        // list all use one records serializer. Slot 0 of that array is null, so paging names
        // PagingSerializer directly.
        KSerializer[] kSerializerArr = BranchFilterSearch.typeSerializers;
        return new KSerializer[]{PagingSerializer.INSTANCE, kSerializerArr[1]};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY_KSERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BranchFilterSearch self = (BranchFilterSearch) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BranchFilterSearchCompanion branchFilterSearchCompanion = BranchFilterSearch.Companion;
        // Both elements are always written. Neither is marked optional in the descriptor.
        output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PagingSerializer.INSTANCE, self.paging);
        output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BranchFilterSearch.typeSerializers[1], self.records);

        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = BranchFilterSearch.typeSerializers;
        compositeDecoder.F();
        Paging paging = null;
        List list = null;

        // i records which elements arrived: bit 1 for paging, bit 2 for records. Example: input
        // holding only records gives i = 2, which the constructor rejects.
        boolean z = true;
        int i = 0;
        while (z) {
            // Elements are taken in whatever order the decoder yields them, until it returns -1.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 fails the whole decode instead of being
                        // skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // If an element repeats, the later value replaces the local and the presence
                    // bit stays set.
                    list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                    i |= 2;
                } else {
                    paging = (Paging) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PagingSerializer.INSTANCE, paging);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor throws unless both bits 1 and 2 are set.
        return new BranchFilterSearch(i, paging, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BranchFilterSearchSerializer branchFilterSearchSerializer = new BranchFilterSearchSerializer();
        INSTANCE = branchFilterSearchSerializer;
        // The element count 2 and the element names define the format. Renaming an element changes
        // which input keys it matches.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.branchfilter.BranchFilterSearch", branchFilterSearchSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("paging", false);
        pluginGeneratedSerialDescriptor.addElement("records", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
