package app.apicalls;


import serialization.KSerializer;
import serialization.MissingFieldException;

import descriptors.Descriptor;

import encoding.Decoder;
import encoding.StructureDecoder;
import encoding.ValueReader;
import encoding.ValueWriter;

import serializers.GeneratedSerializer;
import serializers.IntSerializer;
import serializers.PluginDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Serializer for DeletedContactsResponse: three int elements and one list of strings, all
 * required.
 */
public final class DeletedContactsResponseSerializer implements GeneratedSerializer {
    public static final DeletedContactsResponseSerializer INSTANCE = new DeletedContactsResponseSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // The element order fixes the indexes: skippedRecords 0, pageSize 1, records 2, total 3.
        PluginDescriptor pluginClassDescriptor = new PluginDescriptor("com.onebigsplash.vapt.apicalls.DeletedContactsResponse", INSTANCE, 4);
        pluginClassDescriptor.addElement("skippedRecords", false);
        pluginClassDescriptor.addElement("pageSize", false);
        pluginClassDescriptor.addElement("records", false);
        pluginClassDescriptor.addElement("total", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object value) {
        DeletedContactsResponse self = (DeletedContactsResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(0, self.skippedRecords, serialDesc);
        output.encodeIntElement(1, self.pageSize, serialDesc);
        // The list serializer is taken from DeletedContactsResponse.serializers, so writing and
        // reading use the same instance.
        output.encodeSerializableElement(serialDesc, 2, DeletedContactsResponse.serializers[2], self.records);
        output.encodeIntElement(3, self.total, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        // Only slot 2 of this array is filled. The other slots are null and must not be used as
        // serializers.
        KSerializer[] kSerializerArr = DeletedContactsResponse.serializers;
        input.decodeSequentially();
        List<String> list = null;
        boolean done1 = true;
        int bitMask0 = 0;
        int skippedRecords = 0;
        int pageSize = 0;
        int total = 0;
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                skippedRecords = input.decodeIntElement(serialDesc, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                pageSize = input.decodeIntElement(serialDesc, 1);
                bitMask0 |= 2;
            } else if (index == 2) {
                list = (List) input.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], list);
                bitMask0 |= 4;
            } else if (index == 3) {
                total = input.decodeIntElement(serialDesc, 3);
                // All four bits give mask 15, and the constructor fails on anything less. For
                // example, a response without total gives mask 7.
                bitMask0 |= 8;
            } else {
                throw new MissingFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // The constructor takes total before records, which differs from the element order.
        return new DeletedContactsResponse(bitMask0, skippedRecords, pageSize, total, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = DeletedContactsResponse.serializers;
        // The order follows the element indexes, with the list serializer at position 2.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[2], IntSerializer.INSTANCE};
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }
}
