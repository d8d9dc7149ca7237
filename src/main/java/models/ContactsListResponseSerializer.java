/*
 * Converts ContactsListResponse to and from kotlinx.serialization form as a four-element
 * structure: skippedRecords, pageSize, total and records. deserialize accepts the elements in
 * whatever order the decoder reports them and marks each one in a bit mask. It passes that mask to
 * the ContactsListResponse constructor, which rejects incomplete input. serialize writes the four
 * elements in descriptor order. The static block creates INSTANCE first because the descriptor is
 * built around it.
 */
package models;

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

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsListResponseSerializer implements GeneratedSerializer {
    public static final ContactsListResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ContactsListResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Fills the three int slots that ContactsListResponse.childSerializers leaves null, and
        // reuses that array's list serializer for records.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, kSerializerArr[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] kSerializerArr = ContactsListResponse.childSerializers;
        beginStructure.decodeSequentially();
        List list = null;
        boolean z = true;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure value. Any index outside
        // 0 to 3 throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // i3, i2 and i4 hold skippedRecords, pageSize and total in that order, which is
                // why the constructor call passes them as i3, i2, i4.
                i3 = beginStructure.decodeIntElement(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(serialDesc, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                i4 = beginStructure.decodeIntElement(serialDesc, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                // The list decoded so far is passed in as the previous value. A repeated int
                // element simply overwrites the earlier one.
                list = (List) beginStructure.decodeSerializableElement(serialDesc, 3, kSerializerArr[3], list);
                i |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // i carries one bit per element seen. If records never appeared, list stays null and bit 8
        // is clear, so the constructor rejects the input.
        return new ContactsListResponse(i, i3, i2, i4, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ContactsListResponseSerializer contactsListResponseSerializer = new ContactsListResponseSerializer();
        INSTANCE = contactsListResponseSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.responsemodels.ContactsListResponse", contactsListResponseSerializer, 4);
        // These names are the keys in encoded form, and their order fixes indexes 0 to 3 in
        // deserialize and serialize. false marks each element as not optional.
        classDescriptor.addElement("skippedRecords", false);
        classDescriptor.addElement("pageSize", false);
        classDescriptor.addElement("total", false);
        classDescriptor.addElement("records", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactsListResponse value = (ContactsListResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeIntElement(serialDesc, 0, value.skippedRecords);
        beginStructure.encodeIntElement(serialDesc, 1, value.pageSize);
        beginStructure.encodeIntElement(serialDesc, 2, value.total);
        // Uses the same list serializer as deserialize, so records are written and read through
        // ContactSerializer alike.
        beginStructure.encodeSerializableElement(serialDesc, 3, ContactsListResponse.childSerializers[3], value.records);
        beginStructure.endStructure(serialDesc);
    }
}
