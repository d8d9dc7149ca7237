/*
 * Reads and writes ContentFilters as a structure with one element, filters, at index 0. Both
 * directions use the static descriptor and ContentFilters.childSerializers slot 0, so the index,
 * the single l call and that array must stay aligned. Decoding records read elements in a bitmask
 * and leaves the missing-element check to the two-argument ContentFilters constructor.
 */
package app.eventmodels;


import gn.f0_2;
import gn.h1_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFiltersSerializer implements f0_2 {
    public static final ContentFiltersSerializer INSTANCE = new ContentFiltersSerializer();
    public static final h1_2 descriptor;

    static {
        // The count 1 must match the single l call below and the length of the array that a
        // returns.
        h1_2 pluginGeneratedSerialDescriptor = new h1_2("com.onebigsplash.vapt.eventmodels.ContentFilters", INSTANCE, 1);
        // The flag is false here, but true for every Features element. In this class a missing
        // filters element makes decoding throw.
        pluginGeneratedSerialDescriptor.l("filters", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{ContentFilters.childSerializers[0]};
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object value) {
        ContentFilters contentFilters = (ContentFilters) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentFilters, "value");
        h1_2 serialDesc = descriptor;
        fn.b_2 output = encoder.e(serialDesc);
        // The map is always written at index 0, with no condition, unlike the checks in
        // FeaturesSerializer.
        output.n(serialDesc, 0, ContentFilters.childSerializers[0], contentFilters.filters);
        output.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 serialDesc = descriptor;
        fn.a_2 input = decoder.e(serialDesc);
        dn.b_2[] serializers = ContentFilters.childSerializers;
        input.F();
        boolean decoding = true;
        HashMap filters = null;
        // Bitmask of the elements that were present in the input
        int seen = 0;
        while (decoding) {
            int index = input.h0(serialDesc);
            // An index of -1 ends the loop. Any index other than 0 is rejected with kotlinx.serialization.UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The earlier value is passed back as the last argument. A repeated index sets bit
                // 0 again and keeps the latest result.
                filters = (HashMap) input.B(serialDesc, 0, serializers[0], filters);
                seen |= 1;
                continue;
            }
            decoding = false;
        }
        input.a(serialDesc);
        // If bit 0 is clear, as on input with no elements, this constructor calls le.l_2.V and
        // throws instead of returning.
        return new ContentFilters(seen, filters);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }
}
