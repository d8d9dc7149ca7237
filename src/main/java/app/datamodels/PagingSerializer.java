/*
 * Converts Paging to and from a structure of three ints named size, skipped and total at indices
 * 0, 1 and 2. c passes all three counters every time, with no default skipping. d reads them by
 * index into locals and sets bits 1, 2 and 4 as each arrives. It then builds the Paging from mask
 * and values, so the Paging check decides whether a missing counter is accepted.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;


public final class PagingSerializer implements gn.f0_2 {
    public static final PagingSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE below the block gets this object.
        // Declared above the block, it would stay null.
        PagingSerializer pagingSerializer = new PagingSerializer();
        instance = pagingSerializer;
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.Paging", pagingSerializer, 3);
        serialDesc.l("size", false);
        serialDesc.l("skipped", false);
        serialDesc.l("total", false);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        // One wrapped int serializer is shared by the three slots.
        dn.b_2 intSerializer = new dn.ServedSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE);
        return new dn.b_2[]{intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        Paging paging = (Paging) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paging, "value");
        gn.h1_2 serialDesc = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDesc);
        beginStructure.v(0, paging.size, serialDesc);
        beginStructure.v(1, paging.skipped, serialDesc);
        beginStructure.v(2, paging.total, serialDesc);
        beginStructure.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDesc = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDesc);
        beginStructure.F();
        boolean reading = true;
        // Counters start at 0, but a missing one still leaves its mask bit clear, so Paging
        // rejects it. For example, no total gives mask 3.
        int size = 0;
        int skipped = 0;
        int mask = 0;
        int total = 0;
        while (reading) {
            int h0 = beginStructure.h0(serialDesc);
            if (h0 != -1) {
                if (h0 == 0) {
                    size = beginStructure.T(serialDesc, 0);
                    mask |= 1;
                } else if (h0 == 1) {
                    skipped = beginStructure.T(serialDesc, 1);
                    mask |= 2;
                } else if (h0 == 2) {
                    total = beginStructure.T(serialDesc, 2);
                    mask |= 4;
                } else {
                    // Indices beyond 2 throw UnknownFieldException instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(h0);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.a(serialDesc);
        return new Paging(mask, size, skipped, total);
    }

    @Override
    public final en.g_2 e() {
        return descriptor;
    }

    @Override
    public final dn.b_2[] b() {
        return y3.y_2.c;
    }

    /** The instance, under the name some callers use. */
    public static final PagingSerializer INSTANCE = instance;
}
