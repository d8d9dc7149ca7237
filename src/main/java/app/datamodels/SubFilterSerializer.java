/*
 * Converts SubFilter to and from a structure of groupId, a FilterType at index 0, and values at
 * index 1. groupId goes through LowercaseEnumSerializer3.INSTANCE and values through
 * SubFilter.childSerializers[1] in a, c and d alike, so the field types agree across them. d
 * collects fields by index with a bit mask, then passes mask and fields to the SubFilter mask
 * constructor.
 */
package app.datamodels;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SubFilterSerializer implements gn.f0_2 {
    public static final SubFilterSerializer instance;
    public static final gn.h1_2 descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE, declared after this block, picks
        // up the object made here.
        SubFilterSerializer subFilterSerializer = new SubFilterSerializer();
        instance = subFilterSerializer;
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.SubFilter", subFilterSerializer, 2);
        serialDesc.l("groupId", false);
        serialDesc.l("values", false);
        descriptor = serialDesc;
    }

    @Override
    public final dn.b_2[] a() {
        return new dn.b_2[]{new dn.ServedSerializer(LowercaseEnumSerializer3.INSTANCE), SubFilter.childSerializers[1]};
    }

    @Override
    public final void c(fn.d_2 encoder, Object obj) {
        SubFilter subFilter = (SubFilter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(subFilter, "value");
        gn.h1_2 serialDesc = descriptor;
        fn.b_2 beginStructure = encoder.e(serialDesc);
        SubFilterCompanion companion = SubFilter.Companion;
        beginStructure.n(serialDesc, 0, LowercaseEnumSerializer3.INSTANCE, subFilter.groupId);
        beginStructure.n(serialDesc, 1, SubFilter.childSerializers[1], subFilter.values);
        beginStructure.a(serialDesc);
    }

    @Override
    public final Object d(fn.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        gn.h1_2 serialDesc = descriptor;
        fn.a_2 beginStructure = decoder.e(serialDesc);
        dn.b_2[] childSerializers = SubFilter.childSerializers;
        beginStructure.F();
        boolean reading = true;
        int mask = 0;
        // Both locals stay null when their index never arrives, with bit 1 or 2 missing from the
        // mask.
        FilterType filterType = null;
        Object values = null;
        while (reading) {
            int h0 = beginStructure.h0(serialDesc);
            if (h0 != -1) {
                if (h0 == 0) {
                    // The result is cast to FilterType; the same serializer handles
                    // subFilter.groupId in c.
                    filterType = (FilterType) beginStructure.B(serialDesc, 0, LowercaseEnumSerializer3.INSTANCE, filterType);
                    mask |= 1;
                } else if (h0 == 1) {
                    values = beginStructure.B(serialDesc, 1, childSerializers[1], values);
                    mask |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(h0);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.a(serialDesc);
        // values is cast to ArrayList; null passes the cast when index 1 was absent.
        return new SubFilter(mask, filterType, (ArrayList) values);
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
    public static final SubFilterSerializer INSTANCE = instance;
}
