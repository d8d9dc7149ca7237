package app.apicalls;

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
 * Serializer for ContactChangeEmailRequest with two required strings, contactId at index 0 and
 * email at index 1.
 */
public final class ContactChangeEmailRequestSerializer implements GeneratedSerializer {

    public static final ContactChangeEmailRequestSerializer INSTANCE = new ContactChangeEmailRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContactChangeEmailRequestSerializer serializer = INSTANCE;
        // The serial name and this element order define what formats read and write; reordering
        // shifts every index below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.apicalls.ContactChangeEmailRequest", serializer, 2);
        serialDescriptor.addElement("contactId", false);
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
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
        ContactChangeEmailRequest value = (ContactChangeEmailRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        ValueWriter writer = encoder.beginStructure(desc);
        writer.encodeStringElement(0, value.contactId, desc);
        writer.encodeStringElement(1, value.email, desc);
        writer.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDesc);
        reader.decodeSequentially();
        String email = null;
        String contactId = null;
        int seen = 0;
        boolean reading = true;
        // Loops until -1; contactId sets bit 0, email sets bit 1, and an unknown index throws
        // UnknownFieldException.
        while (reading) {
            int poll = reader.decodeElementIndex(serialDesc);
            if (poll == -1) {
                reading = false;
            } else if (poll == 0) {
                contactId = reader.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (poll == 1) {
                email = reader.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(poll);
            }
        }
        reader.endStructure(serialDesc);
        // Both fields read gives seen 3; an absent one leaves its bit clear in what the
        // constructor receives.
        return new ContactChangeEmailRequest(seen, contactId, email);
    }
}
