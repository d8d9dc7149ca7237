package app.apicalls;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ContactChangePhone, with two required strings: contactId at index 0 and
 * phoneNumber at index 1.
 */
public final class ContactChangePhoneSerializer implements GeneratedSerializer {
    public static final ContactChangePhoneSerializer INSTANCE = new ContactChangePhoneSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Count 2 must match the two addElement calls, whose order fixes the indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.ContactChangePhone", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("contactId", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[2];
        // Both elements are plain strings, so one serializer fills both slots.
        kSerializerArr[1] = kSerializerArr[0] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y3.y_2.c;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactChangePhone value = (ContactChangePhone) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order: contactId first, then phoneNumber.
        beginStructure.s(0, value.contactId, pluginGeneratedSerialDescriptor);
        beginStructure.s(1, value.phoneNumber, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String phoneNumber = null;
        String contactId = null;
        boolean reading = true;
        // Bit 1 marks contactId and bit 2 marks phoneNumber. Only a mask containing both, 3,
        // passes ContactChangePhone's check.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                contactId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                phoneNumber = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Unknown indices abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ContactChangePhone(seenMask, contactId, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
