/*
 * Encodes and decodes ResolvedUri as two required strings, unresolvedUri at index 0 and
 * resolvedUri at index 1. c writes both with no default check; d reads them into locals in the
 * order input.h0 returns them and passes the values and a bit mask to the ResolvedUri mask
 * constructor. The descriptor built in the static block serves encoding, decoding and e.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;


public final class ResolvedUriSerializer
implements gn.f0_2 {
    public static final ResolvedUriSerializer INSTANCE = new ResolvedUriSerializer();
    public static final gn.h1_2 descriptor;

    static {
        // Element count 2 must match the l calls, whose order fixes the indices; false marks each
        // required.
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.datamodels.ResolvedUri", INSTANCE, 2);
        serialDescriptor.l("unresolvedUri", false);
        serialDescriptor.l("resolvedUri", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // One string serializer fills both slots.
        dn.b_2 stringSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new dn.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object object) {
        ResolvedUri value = (ResolvedUri) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        gn.h1_2 serialDescriptor = descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // Both strings are written unconditionally since both elements are required.
        output.s(0, value.unresolvedUri, serialDescriptor);
        output.s(1, value.resolvedUri, serialDescriptor);
        output.a(serialDescriptor);
    }

    /**
     * Elements are handled in whatever order input.h0 yields them. Index -1 ends the loop, 0 and 1
     * set mask bits 1 and 2, and any other index throws kotlinx.serialization.UnknownFieldException.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        // fieldBit holds the bit of whichever branch ran, so mask is updated in one place below.
        int fieldBit;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String resolvedUri = null;
        String unresolvedUri = null;
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.h0(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) throw new kotlinx.serialization.UnknownFieldException(index);
                    resolvedUri = input.w(serialDescriptor, 1);
                    fieldBit = 2;
                } else {
                    unresolvedUri = input.w(serialDescriptor, 0);
                    fieldBit = 1;
                }
                mask |= fieldBit;
                continue;
            }
            reading = 0;
        }
        input.a(serialDescriptor);
        // An input holding only resolvedUri gives mask 2 and a null unresolvedUri.
        return new ResolvedUri(mask, unresolvedUri, resolvedUri);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
