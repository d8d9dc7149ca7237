package app.apicalls;


import contact.CreateName;
import contact.CreateNameSerializer;

import serialization.KSerializer;
import serialization.MissingFieldException;

import descriptors.Descriptor;

import encoding.Decoder;
import encoding.StructureDecoder;
import encoding.ValueReader;
import encoding.ValueWriter;

import serializers.GeneratedSerializer;
import serializers.PluginDescriptor;
import serializers.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ContactChangeName. The string contactId is at index 0 and a nested CreateName is
 * at index 1.
 */
public final class ContactChangeNameSerializer implements GeneratedSerializer {
    public static final ContactChangeNameSerializer INSTANCE = new ContactChangeNameSerializer();
    public static final PluginDescriptor descriptor;

    static {
        PluginDescriptor pluginClassDescriptor = new PluginDescriptor("com.onebigsplash.vapt.apicalls.ContactChangeName", INSTANCE, 2);
        pluginClassDescriptor.addElement("contactId", false);
        pluginClassDescriptor.addElement("name", false);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public void serialize(ValueReader encoder, Object value) {
        ContactChangeName self = (ContactChangeName) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginDescriptor serialDesc = descriptor;
        ValueWriter output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(0, self.contactId, serialDesc);
        // name is written as a nested structure through CreateNameSerializer, not as a string.
        output.encodeSerializableElement(serialDesc, 1, CreateNameSerializer.INSTANCE, self.name);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored, so elements are always read through the index loop.
        input.decodeSequentially();
        CreateName createName = null;
        String str = null;
        boolean done1 = true;
        int bitMask0 = 0;
        while (done1) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                done1 = false;
            } else if (index == 0) {
                str = input.decodeStringElement(serialDesc, 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                // The same CreateNameSerializer reads name back, so both directions stay in step
                // with its format.
                createName = (CreateName) input.decodeSerializableElement(serialDesc, 1, CreateNameSerializer.INSTANCE, createName);
                // Bit 0 marks contactId and bit 1 marks name. The mask goes to the constructor
                // with the values.
                bitMask0 |= 2;
            } else {
                throw new MissingFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new ContactChangeName(bitMask0, str, createName);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match element indexes 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, CreateNameSerializer.INSTANCE};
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
