/*
 * Writes and reads Count values element by element against one descriptor built once in the static
 * block. Encoding writes total at index 0 and totalDisplay at index 1. Decoding loops over the
 * indices it is given, sets one mask bit per element, and leaves it to the Count constructor to
 * reject a mask missing either element.
 */
package app.datamodels.radar;

import gn.f0_2;
import gn.h1_2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.y_2;

public final class CountSerializer implements f0_2 {
    /**
     * Declared above the static block, so it is already non-null when the block passes it to h1_2;
     * static initializers run in textual order.
     */
    public static final CountSerializer instance = new CountSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 desc = new h1_2("com.onebigsplash.vapt.datamodels.radar.Count", instance, 2);
        // Names go in index order, total at 0 and totalDisplay at 1, both with false; encode and
        // decode use the same indices.
        desc.l("total", false);
        desc.l("totalDisplay", false);
        descriptor = desc;
    }

    @Override
    public final dn.b_2[] a() {
        // Serializers in index order: the int one for total and the string one for totalDisplay,
        // each wrapped in dn.ServedSerializer.
        return new dn.b_2[]{new dn.ServedSerializer(IntSerializer.INSTANCE), new dn.ServedSerializer(StringSerializer.INSTANCE)};
    }

    @Override
    public final dn.b_2[] b() {
        return y_2.c;
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        Count value = (Count) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        h1_2 desc = descriptor;
        fn.b_2 output = encoder.e(desc);
        // The indices 0 and 1 passed here must match the order the names were given to the
        // descriptor.
        output.v(0, value.total, desc);
        output.s(1, value.totalDisplay, desc);
        output.a(desc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        h1_2 desc = descriptor;
        fn.a_2 input = decoder.e(desc);
        input.F();
        int total = 0;
        String totalDisplay = null;
        // Bit n records that element n was read. A repeated index overwrites the value and leaves
        // the mask as it was.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.h0(desc);
            // -1 ends the loop, and any index other than -1, 0 or 1 throws UnknownFieldException
            // with that index.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = input.T(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                totalDisplay = input.w(desc, 1);
                mask |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(desc);
        // If only total arrived, mask is 1 and the constructor rejects it; both elements give 3,
        // which passes.
        return new Count(mask, total, totalDisplay);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    /** The instance, under the name some callers use. */
    public static final CountSerializer INSTANCE = instance;
}
