/*
 * Encodes and decodes ContactsListResponse under a descriptor with one field named records, taking
 * the element serializer from ContactsListResponse.serializers[0]. Encoding writes the response's
 * contacts list at index 0. Decoding reads indexes until -1, keeps the list for index 0 and sets
 * bit 1, then builds ContactsListResponse from the mask and the list.
 */
package app.apicalls;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetContactsForSponsorByEmailResponseSerializer implements gn.f0_2 {
    public static final GetContactsForSponsorByEmailResponseSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new GetContactsForSponsorByEmailResponseSerializer();
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.GetContactsForSponsorByEmailResponse", GetContactsForSponsorByEmailResponseSerializer.INSTANCE, 1);
        d.l("records", false);
        descriptor = d;
    }

    @Override
    public dn.b_2[] a() {
        // Reuses the entry at position 0 of ContactsListResponse.serializers, the same one that c
        // and d use for the list.
        return new dn.b_2[]{ContactsListResponse.serializers[0]};
    }

    @Override
    public dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public void c(fn.d_2 encoder, Object value) {
        ContactsListResponse response = (ContactsListResponse)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        gn.h1_2 descriptor = GetContactsForSponsorByEmailResponseSerializer.descriptor;
        fn.b_2 valueWriter = encoder.e(descriptor);
        // The field is named records in the descriptor, but its value comes from the contacts
        // field.
        valueWriter.n(descriptor, 0, ContactsListResponse.serializers[0], response.contacts);
        valueWriter.a(descriptor);
    }

    @Override
    public Object d(fn.c_2 decoder) {
        int index;
        List list;
        boolean next;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final gn.h1_2 descriptor = GetContactsForSponsorByEmailResponseSerializer.descriptor;
        fn.a_2 reader = decoder.e(descriptor);
        final dn.b_2[] serializers = ContactsListResponse.serializers;
        reader.F();
        boolean reading = true;
        // Bitmask of the fields that were read.
        int n = 0;
        for (list = null; reading; reading = next) {
            index = reader.h0(descriptor);
            if (index == -1) {
                next = false;
            }
            else if (index != 0) {
                // Any index other than -1 or 0 throws kotlinx.serialization.UnknownFieldException carrying that index.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
            else {
                // The previous list, null at first, is passed back in, so a repeated index 0 gets
                // the earlier list as an argument.
                list = (List)reader.B(descriptor, 0, serializers[0], list);
                n |= 1;
                next = reading;
            }
        }
        reader.a(descriptor);
        // If no index 0 was read, list is null and n is 0 when the constructor receives them.
        return new ContactsListResponse(n, list);
    }

    @Override
    public en.g_2 e() {
        return GetContactsForSponsorByEmailResponseSerializer.descriptor;
    }
}
