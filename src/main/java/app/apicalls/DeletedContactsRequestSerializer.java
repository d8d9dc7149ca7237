package app.apicalls;

import builtins.BuiltinHelpers;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.ValueReader;
import encoding.ValueWriter;
import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for DeletedContactsRequest: required paging at index 0, optional nullable
 * modifiedAfter string at index 1.
 */
public final class DeletedContactsRequestSerializer implements GeneratedSerializer {

    public static final DeletedContactsRequestSerializer INSTANCE = new DeletedContactsRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeletedContactsRequestSerializer serializer = INSTANCE;
        // Element order fixes the indices used below; the second addElement argument marks whether
        // the element is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.DeletedContactsRequest", serializer, 2);
        serialDescriptor.addElement("paging", false);
        serialDescriptor.addElement("modifiedAfter", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per element, in the same index order as the descriptor.
        return new KSerializer[]{ContactsPagingSerializer.INSTANCE, BuiltinHelpers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object obj) {
        DeletedContactsRequest value = (DeletedContactsRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        writer.encodeSerializableElement(desc, 0, ContactsPagingSerializer.INSTANCE, value.paging);
        // The optional field is written when defaults are encoded or when it is set.
        if (writer.shouldEncodeElementDefault(desc) || value.modifiedAfter != null) {
            writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.modifiedAfter);
        }
        writer.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDesc);
        reader.decodeSequentially();
        String modifiedAfter = null;
        ContactsPaging paging = null;
        int seen = 0;
        boolean reading = true;
        // Reads until -1; paging sets bit 0, modifiedAfter sets bit 1, and any other index throws.
        while (reading) {
            int poll = reader.decodeElementIndex(serialDesc);
            if (poll != -1) {
                if (poll != 0) {
                    if (poll == 1) {
                        modifiedAfter = (String) reader.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, modifiedAfter);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(poll);
                    }
                } else {
                    paging = (ContactsPaging) reader.decodeSerializableElement(serialDesc, 0, ContactsPagingSerializer.INSTANCE, paging);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        reader.endStructure(serialDesc);
        // Input with only paging gives seen 1 and modifiedAfter null; input without paging leaves
        // bit 0 clear in seen.
        return new DeletedContactsRequest(seen, paging, modifiedAfter);
    }
}
