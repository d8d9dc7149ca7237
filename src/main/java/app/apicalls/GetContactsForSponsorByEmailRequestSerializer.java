/*
 * Encodes and decodes GetContactsForSponsorByEmailRequest as one string field, email, at index 0
 * of a descriptor built once at class load. Encoding writes that string at index 0. Decoding reads
 * indexes until -1, stores email when index 0 appears and marks bit 1, then passes the mask to the
 * checking constructor, which rejects input that lacks an email.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class GetContactsForSponsorByEmailRequestSerializer implements gn.f0_2 {
    public static final GetContactsForSponsorByEmailRequestSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new GetContactsForSponsorByEmailRequestSerializer();
        // The element count 1 matches the single name given below and the single serializer
        // returned by a.
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.GetContactsForSponsorByEmailRequest", GetContactsForSponsorByEmailRequestSerializer.INSTANCE, 1);
        d.l("email", false);
        descriptor = d;
    }

    /**
     * One string serializer, for email at index 0.
     */
    @Override public final dn.b_2[] a() { return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)}; }
    @Override public final dn.b_2[] b() { return y3.y_2.c; }

    @Override
    public final void c(final fn.d_2 encoder, final Object value) {
        final GetContactsForSponsorByEmailRequest getContactsForSponsorByEmailRequest = (GetContactsForSponsorByEmailRequest)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(getContactsForSponsorByEmailRequest, "value");
        final gn.h1_2 descriptor = GetContactsForSponsorByEmailRequestSerializer.descriptor;
        final fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.s(0, getContactsForSponsorByEmailRequest.email, descriptor);
        valueWriter.a(descriptor);
    }

    @Override
    public final Object d(final fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final gn.h1_2 descriptor = GetContactsForSponsorByEmailRequestSerializer.descriptor;
        final fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        boolean reading = true;
        // s stays null when no index 0 arrives; seen then stays 0, so the constructor rejects the
        // result.
        String s = null;
        // Bitmask of the fields that were read.
        int seen = 0;
        while (reading) {
            final int index = reader.h0(descriptor);
            // Any index other than -1 or 0 throws kotlinx.serialization.UnknownFieldException carrying that index.
            if (index != -1) {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // A second index 0 replaces the first email, so only the last one is kept.
                s = reader.w(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        reader.a(descriptor);
        return new GetContactsForSponsorByEmailRequest(seen, s);
    }

    @Override public final en.g_2 e() { return GetContactsForSponsorByEmailRequestSerializer.descriptor; }
}
