/*
 * Serializes GenerateShareableResponse as one string element, link, at index 0. The static block
 * creates the instance first and hands it to the descriptor with element count 1, and c, d and e
 * all use that descriptor. c writes link and closes with output.a. d loops over indexes and builds
 * the response through its mask constructor.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateShareableResponseSerializer implements gn.f0_2 {
    public static final GenerateShareableResponseSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        GenerateShareableResponseSerializer generateShareableResponseSerializer = new GenerateShareableResponseSerializer();
        instance = generateShareableResponseSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.GenerateShareableResponse", generateShareableResponseSerializer, 1);
        serialDescriptor.l("link", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // A single child serializer, a wrapped StringSerializer, matching the one link element.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        // Each serializer class alongside this one returns the same y3.y_2.c from b.
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((GenerateShareableResponse)value), "value");
        gn.h1_2 serialDescriptor = GenerateShareableResponseSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        output.s(0, ((GenerateShareableResponse)value).link, serialDescriptor);
        output.a(serialDescriptor);
    }

    /**
     * Reads until -1 and throws kotlinx.serialization.UnknownFieldException on any other index. If link never arrives, bit 1 stays
     * clear and GenerateShareableResponse refuses the mask. A repeated link keeps the last value.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = GenerateShareableResponseSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        String link = null;
        int seen = 0;
        boolean reading = true;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    link = input.w(serialDescriptor, 0);
                    // Worked case: the input yields 0 then -1, so seen goes to 1 and the
                    // constructor accepts it.
                    seen |= 1;
                    // The continue skips reading = false, so the loop ends only on -1 or by
                    // throwing.
                    continue;
                }

                throw new kotlinx.serialization.UnknownFieldException(index);
            }

            reading = false;
        }

        input.a(serialDescriptor);
        return new GenerateShareableResponse(seen, link);
    }

    @Override
    public final en.g_2 e() {
        return GenerateShareableResponseSerializer.descriptor;
    }
}
