/*
 * Converts ContactChangeAddress to and from the encoded form through a single static descriptor
 * that names two fields. Encoding writes contactId as a string at index 0 and address at index 1
 * through CreateAddressSerializer. Decoding loops over incoming indexes, records each field it
 * sees in a bitmask, and hands the mask to the checking constructor.
 */
package app.apicalls;

import contact.CreateAddress;
import contact.CreateAddressSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ContactChangeAddressSerializer implements gn.f0_2 {
    public static final ContactChangeAddressSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new ContactChangeAddressSerializer();
        // The name order given below matches the indexes used in c and d: contactId is 0 and
        // address is 1.
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.ContactChangeAddress", ContactChangeAddressSerializer.INSTANCE, 2);
        d.l("contactId", false);
        d.l("address", false);
        descriptor = d;
    }

    /**
     * Element serializers in the same index order as the descriptor.
     */
    @Override public final dn.b_2[] a() { return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), CreateAddressSerializer.INSTANCE}; }
    @Override public final dn.b_2[] b() { return y3.y_2.c; }

    @Override
    public final void c(final fn.d_2 encoder, final Object value) {
        // A value of any other type fails here with ClassCastException before the null checks run.
        final ContactChangeAddress contactChangeAddress = (ContactChangeAddress)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contactChangeAddress, "value");
        final gn.h1_2 descriptor = ContactChangeAddressSerializer.descriptor;
        final fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.s(0, contactChangeAddress.contactId, descriptor);
        valueWriter.n(descriptor, 1, CreateAddressSerializer.INSTANCE, contactChangeAddress.address);
        valueWriter.a(descriptor);
    }

    @Override
    public final Object d(final fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final gn.h1_2 descriptor = ContactChangeAddressSerializer.descriptor;
        final fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        boolean b = true;
        // Bitmask of the fields that were read.
        int n = 0;
        String s = null;
        CreateAddress createAddress = null;
        while (b) {
            final int index = reader.h0(descriptor);
            // Index -1 ends the loop; any index other than 0 or 1 throws kotlinx.serialization.UnknownFieldException.
            if (index == -1) {
                b = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The earlier decoded address is passed back in, so a repeated index 1 sees the
                // previous value; bit 2 marks address as read.
                createAddress = (CreateAddress)reader.B(descriptor, 1, CreateAddressSerializer.INSTANCE, createAddress);
                n |= 2;
            }
            else {
                s = reader.w(descriptor, 0);
                n |= 1;
            }
        }
        reader.a(descriptor);
        // Fields that were not seen stay null. For example, reading only index 0 gives n = 1, and
        // the constructor rejects it.
        return new ContactChangeAddress(n, s, createAddress);
    }

    @Override public final en.g_2 e() { return ContactChangeAddressSerializer.descriptor; }
}
