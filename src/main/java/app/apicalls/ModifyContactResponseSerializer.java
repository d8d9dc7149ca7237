/*
 * Serializes ModifyContactResponse as a single boolean element, isSuccess, at index 0. The static
 * block builds the instance and the descriptor. INSTANCE is declared after the block, is assigned
 * afterwards in textual order, and so holds the same object. c writes the boolean through
 * output.C. d loops over indexes, tracks presence in a mask, and passes the mask and the value to
 * the ModifyContactResponse constructor.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyContactResponseSerializer implements gn.f0_2 {
    public static final ModifyContactResponseSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // The serializer is built before the descriptor because it is an argument to the
        // descriptor constructor, along with the element count 1.
        ModifyContactResponseSerializer modifyContactResponseSerializer = new ModifyContactResponseSerializer();
        instance = modifyContactResponseSerializer;
        gn.h1_2 serialDescriptor = new gn.h1_2("com.onebigsplash.vapt.apicalls.ModifyContactResponse", modifyContactResponseSerializer, 1);
        serialDescriptor.l("isSuccess", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        // A single child serializer, a wrapped BooleanSerializer, matching the one element.
        return new dn.b_2[]{new dn.ServedSerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(((ModifyContactResponse)value), "value");
        gn.h1_2 serialDescriptor = ModifyContactResponseSerializer.descriptor;
        fn.b_2 output = encoder.e(serialDescriptor);
        // The boolean goes through output.C, which takes the descriptor and then the index. The
        // string writers in the other serializers go through output.s, which takes the index
        // first.
        output.C(serialDescriptor, 0, ((ModifyContactResponse)value).isSuccess);
        output.a(serialDescriptor);
    }

    /**
     * Reads until -1, and any index other than 0 throws kotlinx.serialization.UnknownFieldException. When isSuccess is absent, the
     * false default and a mask of 0 are passed to the ModifyContactResponse constructor. A
     * repeated element keeps its last value.
     */
    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDescriptor = ModifyContactResponseSerializer.descriptor;
        fn.a_2 input = decoder.e(serialDescriptor);
        input.F();
        boolean reading = true;
        int seen = 0;
        boolean isSuccess = false;
        while(reading) {
            int index = input.h0(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }

                isSuccess = input.r(serialDescriptor, 0);
                // Worked case: the input yields 0 with true, then -1, so seen ends at 1 and
                // isSuccess at true.
                seen |= 1;
                continue;
            }

            reading = false;
        }

        input.a(serialDescriptor);
        return new ModifyContactResponse(seen, isSuccess);
    }

    @Override
    public final en.g_2 e() {
        return ModifyContactResponseSerializer.descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final ModifyContactResponseSerializer INSTANCE = instance;
}
