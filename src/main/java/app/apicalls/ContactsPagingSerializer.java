/*
 * Encodes and decodes ContactsPaging as two int fields, skipRecords at index 0 and pageSize at
 * index 1, described by one static descriptor built at class load. Encoding writes both ints in
 * index order. Decoding reads indexes until -1, keeps the last value for each field and a bitmask
 * of which were present, then passes both to the ContactsPaging constructor.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsPagingSerializer implements gn.f0_2 {
    public static final ContactsPagingSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new ContactsPagingSerializer();
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.ContactsPaging", ContactsPagingSerializer.INSTANCE, 2);
        d.l("skipRecords", false);
        d.l("pageSize", false);
        descriptor = d;
    }

    @Override
    public dn.b_2[] a() {
        // One int serializer object fills both slots, since both fields share the same type.
        final dn.b_2 m0 = new dn.ServedSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE);
        return new dn.b_2[]{m0, m0};
    }

    @Override
    public dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public void c(fn.d_2 encoder, Object value) {
        ContactsPaging contactsPaging = (ContactsPaging)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contactsPaging, "value");
        gn.h1_2 descriptor = ContactsPagingSerializer.descriptor;
        fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.v(0, contactsPaging.skipRecords, descriptor);
        valueWriter.v(1, contactsPaging.pageSize, descriptor);
        valueWriter.a(descriptor);
    }

    @Override
    public Object d(fn.c_2 decoder) {
        int skipRecords;
        int pageSize;
        int seen;
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 descriptor = ContactsPagingSerializer.descriptor;
        fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        boolean reading = true;
        // Both ints start at 0, so a field missing from the input is passed as 0 together with a
        // mask that lacks its bit.
        skipRecords = 0;
        pageSize = 0;
        // Bitmask of the fields that were read.
        seen = 0;
        while (reading) {
            index = reader.h0(descriptor);
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index == 0) {
                // Reading index 0 again overwrites skipRecords, so the last occurrence wins.
                skipRecords = reader.T(descriptor, 0);
                seen |= 1;
                continue;
            }
            // Index -1 ends the loop; any index other than 0 or 1 throws kotlinx.serialization.UnknownFieldException.
            if (index != 1) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }

            pageSize = reader.T(descriptor, 1);
            seen |= 2;
        }
        reader.a(descriptor);
        // seen is 3 when both fields arrived, and 1 if only skipRecords was present.
        return new ContactsPaging(seen, skipRecords, pageSize);
    }

    @Override
    public en.g_2 e() {
        return ContactsPagingSerializer.descriptor;
    }
}
