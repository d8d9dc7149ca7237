/*
 * Encodes and decodes StorySharingResponse as one string field, id, at index 0 of a descriptor
 * built once at class load. Encoding writes id. Decoding reads indexes until -1, takes id at index
 * 0 and sets bit 1, then passes the mask and id to the StorySharingResponse constructor, which
 * checks the mask.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class StorySharingResponseSerializer implements gn.f0_2 {
    public static final StorySharingResponseSerializer INSTANCE;
    public static final gn.h1_2 descriptor;

    static {
        INSTANCE = new StorySharingResponseSerializer();
        gn.h1_2 d = new gn.h1_2("com.onebigsplash.vapt.apicalls.StorySharingResponse", StorySharingResponseSerializer.INSTANCE, 1);
        d.l("id", false);
        descriptor = d;
    }

    @Override
    public dn.b_2[] a() {
        // One string serializer, for id at index 0.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public void c(fn.d_2 encoder, Object value) {
        StorySharingResponse storySharingResponse = (StorySharingResponse)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(storySharingResponse, "value");
        gn.h1_2 descriptor = StorySharingResponseSerializer.descriptor;
        fn.b_2 valueWriter = encoder.e(descriptor);
        valueWriter.s(0, storySharingResponse.id, descriptor);
        valueWriter.a(descriptor);
    }

    @Override
    public Object d(fn.c_2 decoder) {
        String s;
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 descriptor = StorySharingResponseSerializer.descriptor;
        fn.a_2 reader = decoder.e(descriptor);
        reader.F();
        // Bitmask of the fields that were read.
        int seen = 0;
        boolean reading = true;
        // If no index 0 arrives, s stays null and seen stays 0, and the constructor's mask test
        // catches this.
        s = null;
        while (reading) {
            index = reader.h0(descriptor);
            if (index == -1) {
                reading = false;
                continue;
            }

            // Any index other than -1 or 0 throws UnknownFieldException carrying that index.
            if (index != 0) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }

            // A repeated index 0 replaces the earlier id.
            s = reader.w(descriptor, 0);
            seen |= 1;
        }
        reader.a(descriptor);
        return new StorySharingResponse(seen, s);
    }

    @Override
    public en.g_2 e() {
        return StorySharingResponseSerializer.descriptor;
    }
}
