/*
 * Encodes and decodes GenerateShareableRequest as two strings, ownerId at index 0 and
 * shareableMessageId at index 1, using a descriptor built once at class load. Encoding writes both
 * strings in index order. Decoding loops over incoming indexes, keeps each string and marks it in
 * a bitmask, then hands the mask and values to the three-argument GenerateShareableRequest
 * constructor.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateShareableRequestSerializer implements gn.f0_2 {
    public static final GenerateShareableRequestSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new GenerateShareableRequestSerializer();
        // The name order here matches the indexes written in c and read in d: ownerId is 0 and
        // shareableMessageId is 1.
        final gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.GenerateShareableRequest", GenerateShareableRequestSerializer.INSTANCE, 2);
        d.l("ownerId", false);
        d.l("shareableMessageId", false);
        descriptor = d;
    }

    @Override
    public dn.b_2[] a() {
        // Both element serializers wrap the same string serializer, one per field in index order.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public void c(final fn.d_2 encoder, final Object value) {
        final GenerateShareableRequest generateShareableRequest = (GenerateShareableRequest)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(generateShareableRequest, "value");
        final gn.h1_2 descriptor = GenerateShareableRequestSerializer.descriptor;
        final fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.s(0, generateShareableRequest.ownerId, descriptor);
        valueWriter.s(1, generateShareableRequest.shareableMessageId, descriptor);
        valueWriter.a(descriptor);
    }

    @Override
    public Object d(final fn.c_2 decoder) {
        String ownerId;
        int index;
        boolean next;
        String shareableMessageId = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final gn.h1_2 descriptor = GenerateShareableRequestSerializer.descriptor;
        final fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        // Bitmask of the fields that were read.
        int seen = 0;
        boolean reading = true;
        // next carries the loop flag. It becomes false only after index -1; every other branch
        // copies reading, so the loop continues.
        for (ownerId = null; reading; reading = next) {
            index = reader.h0(descriptor);
            if (index == -1) {
                next = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws kotlinx.serialization.UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }

                // A repeated index 1 overwrites the earlier value; bit 2 marks shareableMessageId
                // as read.
                shareableMessageId = reader.w(descriptor, 1);
                seen |= 2;
                next = reading;
            }
            else {
                ownerId = reader.w(descriptor, 0);
                seen |= 1;
                next = reading;
            }
        }
        reader.a(descriptor);
        // Strings that were not read stay null. For example, reading only ownerId gives seen = 1,
        // which the constructor receives unchanged.
        return new GenerateShareableRequest(seen, ownerId, shareableMessageId);
    }

    @Override
    public en.g_2 e() {
        return GenerateShareableRequestSerializer.descriptor;
    }
}
