/*
 * Converts PostGetContacts, made of a paging element and a claims list, to and from
 * kotlinx.serialization formats. Paging is handled by PagingSerializer.INSTANCE, and claims by the
 * serializer held in PostGetContacts.childSerializers[1]. serialize writes them in index order.
 * deserialize reads them in any order and records each in a bit mask that it passes with the
 * values to the PostGetContacts constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

public final class PostGetContactsSerializer implements GeneratedSerializer {
    public static final PostGetContactsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE precedes the descriptor, which needs the serializer as its owner.
        PostGetContactsSerializer serializer = new PostGetContactsSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.onebigsplash.vapt.datamodels.contact.PostGetContacts",
                serializer,
                2
        );
        PluginGeneratedSerialDescriptor builder = descriptor;
        // Both elements are marked required; their order fixes paging at index 0 and claims at
        // index 1.
        builder.addElement("paging", false);
        builder.addElement("claims", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 names PagingSerializer directly, and slot 1 reuses the class's own claims
        // serializer, the same one serialize and deserialize use.
        KSerializer[] serializerArray = PostGetContacts.childSerializers;
        return new KSerializer[]{
                PagingSerializer.INSTANCE,
                serializerArray[1]
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PostGetContacts self = (PostGetContacts) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PostGetContactsCompanion companion = PostGetContacts.Companion;
        // PagingSerializer writes the nested paging object as its own structure inside this one.
        output.encodeSerializableElement(descriptor, 0, PagingSerializer.INSTANCE, self.paging);
        output.encodeSerializableElement(descriptor, 1, PostGetContacts.childSerializers[1], self.claims);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Fetched once, so every claims element decodes with the same serializer.
        KSerializer[] serializerArray = PostGetContacts.childSerializers;
        input.decodeSequentially();
        List claims = null;
        int flag = 1;
        int number = 0;
        Paging paging = null;

        while (flag != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    flag = 0;
                    break;
                case 0:
                    // The prior paging value is passed as the previous value, and a repeated
                    // paging key is decoded again through PagingSerializer.
                    paging = (Paging) input.decodeSerializableElement(descriptor, 0, PagingSerializer.INSTANCE, paging);
                    number |= 0x1;
                    break;
                case 1:
                    claims = (List) input.decodeSerializableElement(descriptor, 1, serializerArray[1], claims);
                    // number ends as 3 when both elements were read, 1 or 2 when one is missing,
                    // and 0 for an empty object.
                    number |= 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The mask and both values go to the PostGetContacts constructor, with null for any
        // element never read.
        return new PostGetContacts(number, paging, claims);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
